/*
 * Lists hazard sources as expandable rows, each showing its name and patrol count, and shows the
 * source's indicators in a two-column nested grid when expanded. The expanded state is kept on
 * each HardSource, and a tap on the row flips it and rebinds every row. The IndexClick set through
 * setClick is passed to each nested PatrolDangerIndexAdapter together with the row position.
 */
package cn.calnevel.cxlevee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolDangerBinding;
import cn.calnevel.cxlevee.inter.IndexClick;

import java.util.List;

public class PatrolDangerAdapter extends RecyclerView.Adapter<PatrolDangerAdapter.Holder> {
    private List<HardSource> list;
    /**
     * This field is read only when a row is bound, so setClick must be called before the rows bind
     * for the nested adapters to receive it.
     */
    private IndexClick click;

    public void setClick(IndexClick click) {
        this.click = click;
    }

    public PatrolDangerAdapter( List<HardSource> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclePatrolDangerBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_recycle_patrol_danger,parent,false);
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

    public class Holder extends BaseBindingHolder<HardSource> {
        private ItemRecyclePatrolDangerBinding binding;

        public Holder(ItemRecyclePatrolDangerBinding binding) {
            super(binding);
            this.binding =binding;
        }


        @Override
        public void bindHolder(HardSource bean, int position) {

            binding.tvName.setText(bean.getName());
            // The count is appended with no unit; a patrol number of 3 shows as 发现问题3.
            binding.tvNum.setText("发现问题"+bean.getPatrolNum());

            itemView.setOnClickListener(v -> {
                bean.setExpand(!bean.isExpand());
                notifyDataSetChanged();
            });
            if (bean.isExpand()) {
                binding.recycle.setVisibility(View.VISIBLE);
                binding.icFrontExpand.setText(itemView.getContext().getString(R.string.icon_arrow_up));
            } else {
                binding.recycle.setVisibility(View.GONE);
                binding.icFrontExpand.setText(itemView.getContext().getString(R.string.icon_arrow_down));
            }
            // When the indicator list is null, no grid is set up for this row and the grid a
            // reused row showed before is emptied.
            if (bean.getSourceIndicatorList() != null) {
                // With two columns, indicators fill left then right, one row at a time.
                GridLayoutManager manager =  new GridLayoutManager(itemView.getContext(),2);
                manager.setOrientation(GridLayoutManager.VERTICAL);
                binding.recycle.setLayoutManager(manager);
                binding.recycle.setFocusable(false);
                // The row index passed here is the one from this bind, and a later
                // notifyDataSetChanged rebinds and passes the current one.
                PatrolDangerIndexAdapter adapter = new PatrolDangerIndexAdapter(bean.getSourceIndicatorList(),position);
                adapter.setClick(click);
                binding.recycle.setAdapter(adapter);
            } else {
                binding.recycle.setAdapter(null);
            }
        }
    }
}
