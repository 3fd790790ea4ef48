/*
 * Shows IndexBean entries as cells whose background turns red and whose count shows when the
 * patrol count is above zero. The cells are built by onCreateViewHolder and filled by
 * Holder.bindHolder. Taps go to the IndexClick from setClick, which is read at tap time, so a null
 * click makes taps do nothing.
 */
package cn.calnevel.cxlevee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolIndexBinding;
import cn.calnevel.cxlevee.inter.IndexClick;

import java.util.List;

/**
 * Grid of IndexBean items. The click reports -1 for both the parent position and the position, unlike
 * PatrolDangerIndexAdapter.
 */
public class PatrolIndexAdapter extends RecyclerView.Adapter<PatrolIndexAdapter.Holder> {
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    private List<IndexBean> list;

    public void setClick(IndexClick click) {

        this.click = click;
    }

    private IndexClick click;

    public PatrolIndexAdapter(List<IndexBean> indexBeans) {

        this.list = indexBeans;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemRecyclePatrolIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycle_patrol_index, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The position is passed on, but the click below does not use it.
        holder.bindHolder(list.get(position),position);
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class Holder extends BaseBindingHolder<IndexBean> {

        private ItemRecyclePatrolIndexBinding binding;

        public Holder(@NonNull ItemRecyclePatrolIndexBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(IndexBean t, int position) {

            String name = t.getName();
            int    num  = t.getPatrolNum();
            // A positive count shows the number on a red background. Zero or a negative count
            // removes the number with GONE and uses the white background, so both states are reset
            // on a recycled cell.
            if (num > 0) {
                binding.tvNum.setText(num + "");
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.rlBg.setBackgroundResource(R.drawable.bg_patrol_index_red);
            } else {
                binding.tvNum.setVisibility(View.GONE);
                binding.rlBg.setBackgroundResource(R.drawable.bg_patrol_index_white);
            }
            // The name is set in both branches, so a recycled cell never keeps the previous bean's
            // name.
            binding.tvName.setText(name);
            itemView.setOnClickListener(v -> {
                if (click != null) {
                    // -1 is passed for both the parent position and the position.
                    click.click(t, -1,-1);
                }
            });
        }
    }
}
