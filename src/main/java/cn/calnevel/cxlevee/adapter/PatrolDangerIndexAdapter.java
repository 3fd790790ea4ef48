/*
 * Shows a list of IndexBean entries as rows, each with a name and, when its patrol count is above
 * zero, a visible count badge and a red icon. Each row is built by onCreateViewHolder and filled
 * by Holder.bindHolder. A tap is passed to the IndexClick set through setClick, together with the
 * parentPosition given at construction and the row's own position. The click field is read when
 * the tap happens, not when the row is bound, so setClick may be called after the list is shown.
 */
package cn.calnevel.cxlevee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.databinding.ItemPatrolDangerIndexParentBinding;
import cn.calnevel.cxlevee.inter.IndexClick;

import java.util.List;

public class PatrolDangerIndexAdapter extends RecyclerView.Adapter<PatrolDangerIndexAdapter.Holder> {
    /**
     * Kept by reference, so later changes to the caller's list appear only after the caller
     * notifies this adapter.
     */
    private List<IndexBean> list;
    /**
     * Stays 0 when the one-argument constructor is used. It is passed back unchanged in every
     * click.
     */
    private int               parentPosition;

    public void setClick(IndexClick click) {

        this.click = click;
    }

    private IndexClick click;


    public PatrolDangerIndexAdapter(List<IndexBean> indexBeans) {

        this.list = indexBeans;
    }

    public PatrolDangerIndexAdapter(List<IndexBean> indexBeans, int parentPosition) {

        this.list = indexBeans;
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPatrolDangerIndexParentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_patrol_danger_index_parent, parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The bean and its adapter position are handed to the holder, and the position is captured
        // by the click lambda at bind time.
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class Holder extends BaseBindingHolder<IndexBean> {

        private ItemPatrolDangerIndexParentBinding binding;

        public Holder(@NonNull ItemPatrolDangerIndexParentBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(IndexBean t, int position) {

            String name = t.getName();
            int    num  = t.getPatrolNum();
            // A count above zero shows the badge and turns the icon red. Zero or a negative count
            // hides the badge and uses the home blue colour.
            if (num > 0) {
                binding.rlNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(num + "");
                binding.icFrontView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red));
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so rows with and without a
                // count stay the same width.
                binding.rlNum.setVisibility(View.INVISIBLE);
                binding.icFrontView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.home_blue));

            }
            binding.tvName.setText(name);
            // The listener is replaced on every bind, so a recycled row reports only the bean it
            // shows now. A null click makes the tap do nothing.
            itemView.setOnClickListener(v -> {
                if (click != null) {
                    click.click(t, parentPosition, position);
                }
            });
        }
    }
}
