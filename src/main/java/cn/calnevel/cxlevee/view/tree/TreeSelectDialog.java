/*
 * A bottom-anchored dialog for picking items from a tree, either by browsing the expandable
 * TreeSelectAdapter list or by searching. The constructor inflates the layout and sets up the
 * window, and onCreate builds both lists. A search fills searchResults with the same item objects
 * the tree holds, so checking a result also checks the tree node. The two RecyclerViews swap
 * visibility depending on whether a search has hits. The confirm button posts a TreeSelectEvent on
 * RxBus.
 */
package cn.calnevel.cxlevee.view.tree;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.databinding.DialogPersonBinding;
import cn.calnevel.cxlevee.event.TreeSelectEvent;
import cn.calnevel.cxlevee.utils.GsonUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.utils.ScreenUtils;

import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TreeSelectDialog extends Dialog {
    private Context mContext;
    private DialogPersonBinding mBinding;
    private TreeSelectAdapter adapter;
    private List<TreeSelectItem> list;
    private SelectAdapter searchAdapter;
    private List<TreeSelectItem> searchResults;
    /**
     * The window is anchored at the bottom with its decor padding cleared; its attributes are
     * given full width and a height from ScreenUtils.dp2px of 400.
     */
    public TreeSelectDialog(@NonNull Context context,List<TreeSelectItem> treeList) {
        super(context, R.style.DialogTheme);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_person, null, false);
        setContentView(mBinding.getRoot());
        mContext = context;
        list = treeList;
        searchResults = new ArrayList<>();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_menu_animStyle);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dp2px(mContext,400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the adapter writes itemLevel into every node of list before the first row is
        // bound.
        adapter = new TreeSelectAdapter(mContext, list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);

        // searchResults is cleared and refilled in place on each submit, never replaced, and
        // searchAdapter is then notified.
        searchAdapter = new SelectAdapter(mContext,R.layout.item_recycler_view_select,searchResults);
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView2.setAdapter(searchAdapter);

        mBinding.back.setOnClickListener(v -> {
            this.dismiss();
        });

        mBinding.ok.setOnClickListener(v -> {
            TreeSelectEvent event = new TreeSelectEvent();
            // The event is posted with no fields set here, and this handler does not dismiss the
            // dialog.
            RxBus.getDefault().post(event);
        });

        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only the second level is searched: direct children of top-level items whose
                // nickName contains the query, case-sensitively, so roots and deeper nodes never
                // match; query "ab" finds "xaby" but not "XAB".
                searchResults.clear();
                for (TreeSelectItem treeSelectItem : list) {
                    if (treeSelectItem.getChild() == null) {
                        continue;
                    }
                    for (TreeSelectItem child : treeSelectItem.getChild()) {
                        if (child.getNickName().contains(query)){
                            searchResults.add(child);
                        }
                    }
                }
                // Any hit hides the tree and shows the results; no hits brings the tree back.
                if (searchResults.size()>0){
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.recyclerView2.setVisibility(View.VISIBLE);
                }else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView2.setVisibility(View.GONE);
                }
                searchAdapter.notifyDataSetChanged();
                LogUtils.e(new GsonUtil().QueryToString(searchResults));
                // Returning false keeps the SearchView's default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query shows the tree again, but searchResults keeps its old results until
                // the next submit.
                if (newText.length()==0){
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.recyclerView2.setVisibility(View.GONE);
                }
                return false;
            }
        });

        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The toggle changes the item object that the tree shares, so that node's checkbox
                // changes in the tree as well.
                if (!searchResults.get(position).isChecked){
                    searchResults.get(position).setChecked(true);
                }else {
                    searchResults.get(position).setChecked(false);
                }
                searchAdapter.notifyDataSetChanged();
                // The tree shows the same items, so its rows are redrawn too.
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}
