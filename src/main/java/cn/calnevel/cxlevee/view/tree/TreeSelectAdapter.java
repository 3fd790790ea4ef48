/*
 * Shows a nested TreeSelectItem tree as one flat RecyclerView list whose rows expand, collapse or
 * toggle a checkbox on click. The constructor writes each node's depth into itemLevel and starts
 * the list with only the top-level nodes. A row click in Holder calls onOpen or onClose depending
 * on itemState. Opening splices the direct children in after the row; closing cuts out every
 * following deeper row and resets all descendant states. Depth decides which rows get a checkbox
 * and how far each row is indented.
 */
package cn.calnevel.cxlevee.view.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.databinding.ItemRecyclerViewTreeSelectBinding;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

public class TreeSelectAdapter extends RecyclerView.Adapter<TreeSelectAdapter.Holder> implements TreeSelectStateChangeListener {
    /**
     * Visible rows in display order; open and close insert and remove runs of rows in the middle
     * of it.
     */
    private List<TreeSelectItem> mList;
    private Context mContext;
    /**
     * CLOSE is 0, the default of an unset int, so a node whose itemState was never set counts as
     * collapsed.
     */
    private static final int ITEM_STATE_CLOSE = 0;
    private static final int ITEM_STATE_OPEN = 1;

    public TreeSelectAdapter(Context context, List<TreeSelectItem> list) {
        // Levels are written into the caller's item objects, which addAll then shares by
        // reference, so the dialog's list sees them too.
        initList(list, 0);
        mList = new LinkedList<>();
        mContext = context;
        mList.addAll(list);
    }

    /**
     * Depth-first walk: roots get 0, their children 1, and so on; a null or empty list does
     * nothing.
     */
    private void initList(List<TreeSelectItem> list, int level) {
        if (list != null && list.size() > 0) {
            for (TreeSelectItem itemData : list) {
                itemData.setItemLevel(level);
                if (itemData.getChild() != null && itemData.getChild().size() > 0) {
                    initList(itemData.getChild(), level + 1);
                }
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_view_tree_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.bindHolder(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onOpen(TreeSelectItem itemData, int position) {
        // Only direct children are inserted; each child's own itemState picks its arrow, which is
        // why onClose resets descendants.
        if (itemData.getChild() != null && itemData.getChild().size() > 0) {
            mList.addAll(position + 1, itemData.getChild());
            itemData.setItemState(ITEM_STATE_OPEN);
            notifyItemRangeInserted(position + 1, itemData.getChild().size());
            notifyItemChanged(position);
        } else {//最后一层item点击切换选中状态
            // A leaf below the roots, which shows a checkbox, toggles. A click on a root leaf
            // always leaves it unchecked.
            if (itemData.getItemLevel() > 0 && !itemData.isChecked()) {
                itemData.setChecked(true);
            } else {
                itemData.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClose(TreeSelectItem itemData, int position) {
        if (itemData.getChild() != null && itemData.getChild().size() > 0) {
            // Defaults to the last row, so when no shallower row follows, the subtree runs to the
            // end of the list.
            int end = mList.size() - 1;
            if (mList.size() > position + 1) {
                for (int j = position + 1; j < mList.size(); j++) {
                    // The first row at the parent's level or shallower ends the subtree. Example:
                    // parent at 2 (level 0), rows 3–4 at level 1, row 5 at level 0 gives end=4,
                    // removes rows 3..4, count 2.
                    if (mList.get(j).getItemLevel() <= mList.get(position).getItemLevel()) {
                        end = j - 1;
                        break;
                    }
                }
                // The range cleared below also drops grandchildren and deeper rows, so their
                // states are reset here; otherwise a reopened child would still show an open arrow
                // with no rows under it.
                closeChild(mList.get(position));
                // end equals position only when the next row is already at this level or
                // shallower; then nothing is removed and itemState is left as is.
                if (end > position) {
                    mList.subList(position + 1, end + 1).clear();
                    itemData.setItemState(ITEM_STATE_CLOSE);
                    notifyItemRangeRemoved(position + 1, end - position);
                    notifyItemChanged(position);
                }
            }
        }
    }

    private void closeChild(TreeSelectItem childItemData) {
        if (childItemData.getChild()!=null){
            for (TreeSelectItem itemData : childItemData.getChild()) {
                itemData.setItemState(ITEM_STATE_CLOSE);
                closeChild(itemData);
            }
        }
    }

    public class Holder extends BaseBindingHolder<TreeSelectItem> {

        private ItemRecyclerViewTreeSelectBinding binding;

        public Holder(ItemRecyclerViewTreeSelectBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(TreeSelectItem itemData, int position) {
            binding.tvTitle.setText(itemData.getTitle());
            binding.checkbox.setChecked(itemData.isChecked());
            // Checkboxes appear only on rows below the roots that have no children: depth 0 hides
            // it here and a non-empty child list hides it again below.
            if (itemData.getItemLevel() == 0){
                binding.checkbox.setVisibility(View.GONE);
            }else {
                binding.checkbox.setVisibility(View.VISIBLE);
            }
            if (itemData.getChild() != null && itemData.getChild().size() > 0) {
                binding.checkbox.setVisibility(View.GONE);
                // Parent rows show an arrow from string resources, down when open and right when
                // closed; leaves hide it but keep its space.
                binding.ifvTo.setVisibility(View.INVISIBLE);
                binding.tvState.setVisibility(View.VISIBLE);
                if (itemData.getItemState() == ITEM_STATE_OPEN) {
                    binding.tvState.setText(R.string.icon_arrow_down);
                } else {
                    binding.tvState.setText(R.string.icon_arrow_right);
                }
            } else {
                binding.tvState.setVisibility(View.INVISIBLE);
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.vIndicator.getLayoutParams();
            // The indicator loses a quarter of its root size per level; on a 1080-pixel-wide
            // screen level 0 gives (int)(1080 × 0.044444) = 47 px and level 1 gives 35 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * (0.044444 - itemData.getItemLevel() * 0.011111));
            layoutParams.height = (int) (ScreenUtils.getScreenWidth() * (0.044444 - itemData.getItemLevel() * 0.011111));
            binding.vIndicator.setLayoutParams(layoutParams);
            // 30 px of left padding per level, so 60 px at level 2.
            binding.cParent.setPadding(itemData.getItemLevel()*30,0,0,0);

            // The position is read at click time because opening and closing rows above shift this
            // row after it was bound.
            binding.getRoot().setOnClickListener(view -> {
                if (itemData.getItemState() == ITEM_STATE_CLOSE) {
                    onOpen(itemData, getAdapterPosition());
                } else {
                    onClose(itemData, getAdapterPosition());
                }
            });
        }
    }
}
