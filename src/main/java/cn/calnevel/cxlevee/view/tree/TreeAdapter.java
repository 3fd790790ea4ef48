/*
 * Shows a tree as a flat RecyclerView list in which only expanded branches contribute rows. The
 * constructor stamps each node's depth into itemLevel and starts with the top-level nodes. Tapping
 * a row with children either inserts its direct children after it or removes every deeper row
 * below it, while tapping a leaf posts a TreeEvent carrying the item and num on RxBus. Open or
 * closed state lives in each TreeItem's itemState, which the holder reads to pick both the arrow
 * and the click action.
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

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.databinding.ItemRecyclerViewTreeBinding;
import cn.calnevel.cxlevee.event.TreeEvent;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import java.util.LinkedList;
import java.util.List;

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.Holder> implements TreeStateChangeListener {
    /**
     * The rows currently visible, in display order; open and close insert and remove ranges in it
     * by position.
     */
    private List<TreeItem> mList;
    private Context mContext;
    private static final int ITEM_STATE_CLOSE = 0; // item状态为关闭
    private static final int ITEM_STATE_OPEN = 1; // item状态为开启
    /**
     * Copied into each posted TreeEvent so receivers can tell which tree the leaf came from.
     */
    private int num; //随事件发送的编号

    public class Holder extends BaseBindingHolder<TreeItem> {

        private ItemRecyclerViewTreeBinding binding;

        public Holder(ItemRecyclerViewTreeBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(TreeItem treeItem, int position) {
            binding.tvTitle.setText(treeItem.title);
            // Only nodes with children show an arrow; leaves hide it.
            if (treeItem.child != null && treeItem.child.size() > 0) {
                //展示箭头
                binding.ifvTo.setVisibility(View.INVISIBLE);
                binding.tvState.setVisibility(View.VISIBLE);
                if (treeItem.itemState == ITEM_STATE_OPEN) {
                    //向下的箭头
                    binding.tvState.setText(R.string.icon_arrow_down);
                } else {
                    //向右的箭头
                    binding.tvState.setText(R.string.icon_arrow_right);
                }
            } else {
                binding.tvState.setVisibility(View.INVISIBLE);
            }
            //指示器
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.vIndicator.getLayoutParams();
            // The side shrinks by about 1.1% of screen width per level, e.g. on a 1080 px wide
            // screen level 0 gives 47 px, level 1 gives 35 px and level 4 gives 0.
            params.width = (int) (ScreenUtils.getScreenWidth() * (0.044444 - treeItem.itemLevel * 0.011111));
            params.height = (int) (ScreenUtils.getScreenWidth() * (0.044444 - treeItem.itemLevel * 0.011111));
            binding.vIndicator.setLayoutParams(params);
            //根据等级控制范围
            binding.cParent.setPadding(treeItem.itemLevel * 30, 0, 0, 0);

            // getAdapterPosition is read at click time instead of using position, because opening
            // or closing rows above shifts this row.
            binding.getRoot().setOnClickListener(view -> {
                if (treeItem.itemState == ITEM_STATE_CLOSE) {
                    TreeAdapter.this.onOpen(treeItem, getAdapterPosition());
                } else {
                    TreeAdapter.this.onClose(treeItem, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Levels are assigned across the whole tree, but only the top-level items are copied into the
     * visible list, so the tree starts with its roots shown.
     */
    public TreeAdapter(Context context, List<TreeItem> list, int num) {
        initList(list, 0);
        mList = new LinkedList<>();
        this.mContext = context;
        this.mList.addAll(list);
        this.num = num;
    }

    /**
     * Recursively sets itemLevel to the depth, 0 for the given list; null or empty lists are
     * skipped.
     */
    private void initList(List<TreeItem> list, int level) {
        if (list != null && list.size() > 0) {
            for (TreeItem child : list) {
                child.itemLevel = level;
                if (child.child != null && child.child.size() > 0) {
                    initList(child.child, level + 1);
                }
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecyclerViewTreeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_view_tree, parent, false);
        return new Holder(binding);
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
    public void onOpen(TreeItem item, int pos) {
        // Only direct children are inserted; deeper rows stay hidden because closing marked them
        // closed.
        if (item.child != null && item.child.size() > 0) {
            mList.addAll(pos + 1, item.child);
            item.itemState = ITEM_STATE_OPEN;
            notifyItemRangeInserted(pos + 1, item.child.size());
            // Rebinds the parent so its arrow turns down.
            notifyItemChanged(pos);
        } else {
            // A leaf is never opened; its tap is reported as an event instead.
            TreeEvent event = new TreeEvent();
            event.setTreeItem(item);
            event.setNum(num);
            RxBus.getDefault().post(event);
        }
    }

    @Override
    public void onClose(TreeItem item, int pos) {
        if (item.child == null || item.child.size() <= 0) {
            return;
        }

        // Default for when the subtree runs to the end of the list.
        int end = mList.size() - 1;

        if (mList.size() > pos + 1) {

            for (int i = pos + 1; i < mList.size(); i++) {
                // The first row at a level no deeper than the parent ends its subtree. E.g. parent
                // at pos 2 with level 0, rows 3 to 5 deeper, row 6 at level 0: end = 5, and 3
                // rows are removed.
                if (mList.get(i).itemLevel <= mList.get((pos)).itemLevel) {
                    end = i - 1;
                    break;
                }
            }
            closeChild(mList.get(pos));
            if (end > pos) {
                // Clearing the subList view removes rows pos + 1 through end from mList in one
                // step.
                mList.subList(pos + 1, end + 1).clear();
                item.itemState = ITEM_STATE_CLOSE;
                // end - pos rows were removed, starting just after the parent.
                notifyItemRangeRemoved(pos + 1, end - pos);
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Recursively sets every descendant to closed, since onClose removes all their rows at once
     * and their state must agree with them being hidden.
     */
    private void closeChild(TreeItem treeItem) {
        if (treeItem.child == null) {
            return;
        }
        for (TreeItem child : treeItem.child) {
            child.itemState = ITEM_STATE_CLOSE;
            closeChild(child);
        }
    }
}
