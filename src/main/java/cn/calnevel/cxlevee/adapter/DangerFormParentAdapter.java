/*
 * Lists hazards as expandable rows. Each row shows the hazard name and counts of problems found
 * and unresolved, and expanding it reveals its problems through a nested DangerFormChildAdapter.
 * The expanded state lives on each HazardBean, so it survives recycling and redraws. A tap flips
 * that state and redraws the whole list.
 */
package cn.calnevel.cxlevee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.bean.HazardBean;
import cn.calnevel.cxlevee.databinding.ItemRecycleDangerFormParentBinding;

import java.util.List;

public class DangerFormParentAdapter extends RecyclerView.Adapter<DangerFormParentAdapter.Holder>{
    private List<HazardBean> list;

    public DangerFormParentAdapter( List<HazardBean> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecycleDangerFormParentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_recycle_danger_form_parent,parent,false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.bindHolder(list.get(position),position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends BaseBindingHolder<HazardBean> {
        private ItemRecycleDangerFormParentBinding binding;

        public Holder(ItemRecycleDangerFormParentBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(HazardBean bean, int position) {

            binding.tvName.setText(bean.getHazardName());
            // For example, getProblemSum 5 and getProblemSum_N 2 give the text 发现问题5个,未解决2个.
            binding.tvNum.setText("发现问题"+bean.getProblemSum() +"个,未解决" + bean.getProblemSum_N() +"个");
            itemView.setOnClickListener(v -> {
                bean.setExpand(!bean.isExpand());
                // notifyDataSetChanged rebinds every row, not only the tapped one, and that rebind
                // is what reapplies the visibility and arrow below.
                notifyDataSetChanged();
            });

            if (bean.isExpand()) {
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.icFrontArrow.setText(itemView.getContext().getString(R.string.icon_arrow_up));
            } else {
                binding.recycleView.setVisibility(View.GONE);
                binding.icFrontArrow.setText(itemView.getContext().getString(R.string.icon_arrow_down));
            }

            // The child list is rebuilt on every bind, even when collapsed, so it always shows
            // this hazard's problems. The nested list is also made unfocusable.
            binding.recycleView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.VERTICAL,false));
            binding.recycleView.setFocusable(false);
            DangerFormChildAdapter adapter = new DangerFormChildAdapter(bean.getProblems());
            binding.recycleView.setAdapter(adapter);

        }
    }
}
