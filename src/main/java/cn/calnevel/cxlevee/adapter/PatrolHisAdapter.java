/*
 * Shows patrol history rows with a formatted start date, the patrol user name and three counts.
 * onCreateViewHolder inflates each row and Holder.bindHolder fills it from the matching
 * PatrolBean. A tap opens that bean's record list through ArouteUtil.goRecordList. The IndexClick
 * stored by setClick is not read by this adapter's binding code.
 */
package cn.calnevel.cxlevee.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolHisBinding;
import cn.calnevel.cxlevee.inter.IndexClick;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DateUtil;

import java.util.List;

public class PatrolHisAdapter extends RecyclerView.Adapter<PatrolHisAdapter.Holder> {
    /**
     * Held by reference. getItemCount and binding read it directly.
     */
    private List<PatrolBean> list;

    public void setClick(IndexClick click) {

        this.click = click;
    }

    private IndexClick click;

    public PatrolHisAdapter(List<PatrolBean> patrolBeans) {

        this.list = patrolBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemRecyclePatrolHisBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycle_patrol_his, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class Holder extends BaseBindingHolder<PatrolBean> {

        private ItemRecyclePatrolHisBinding binding;

        public Holder(@NonNull ItemRecyclePatrolHisBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(PatrolBean t, int position) {

            // The start time is shown as year/month/day through DateUtil.xdateTostr.
            binding.tvTime.setText(DateUtil.xdateTostr(t.getStartTime(), "yyyy/MM/dd"));
            binding.tvName.setText(t.getPatrolUserName());
            // Each count is a string, and a null or empty value is shown as "0" so the row never
            // displays a blank count.
            binding.tvNumHardarm.setText(TextUtils.isEmpty(t.getHazardSum()) ? "0" : t.getHazardSum());
            binding.tvNumProN.setText(TextUtils.isEmpty(t.getProblemSum_N())?"0":t.getProblemSum_N());
            binding.tvNumPro.setText(!TextUtils.isEmpty(t.getProblemSum())?t.getProblemSum():"0");
            // The listener captures the bean being bound, so a recycled row opens the record list
            // of the item it shows now.
            itemView.setOnClickListener(v -> ArouteUtil.goRecordList(t));
        }
    }
}
