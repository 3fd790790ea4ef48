/*
 * A full-width popup list of strings backed by a RecyclerView inside the inflated select layout.
 * setData copies the given list into an internal list and setName stores the current selection;
 * both refresh the adapter, whose bind step colours the row matching name in home_blue and every
 * other row black. A row tap reports that row's text to the listener, if one is set, and then
 * dismisses the popup.
 */
package cn.calnevel.cxlevee.view.select;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.databinding.ItemSelectBinding;
import cn.calnevel.cxlevee.databinding.LayoutSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of names. The name set with setName is shown highlighted; tapping a row passes
 * its name to the item click listener and closes the popup.
 */
public class SelectView extends PopupWindow {

    /**
     * Kept so the inner adapter can inflate rows and resolve colours.
     */
    private final Context mContext;
    private final LayoutSelectBinding binding;
    /**
     * The popup's own copy of the rows: later changes to the caller's list do not reach the
     * adapter until setData is called again.
     */
    private final List<String> data = new ArrayList<>();
    private final SelectAdapter adapter = new SelectAdapter();
    /**
     * Compared with each row through TextUtils.equals, so null matches no row, and if several rows
     * share the name all of them are highlighted.
     */
    private String name;
    /**
     * When null, tapping a row still dismisses the popup.
     */
    private OnItemClickListener itemClickListener;

    public SelectView(Context context) {
        super(context);
        mContext = context;
        binding = LayoutSelectBinding.inflate(LayoutInflater.from(context));
        // Only the list is used: the tab strip and the divider under it stay hidden.
        binding.tabLayout.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable lets the popup take key input so back can dismiss it, and with
        // outside-touchable set a touch outside the popup closes it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Full refresh, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * The current selection; the row with this name is highlighted.
     */
    public void setName(String name) {
        this.name = name;
        // Full refresh so the previously highlighted row goes back to black and the new match
        // turns blue.
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String name);
    }

    private class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemSelectBinding itemBinding;

            Holder(ItemSelectBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent with attachToParent false, so the row gets the parent's
            // layout params while RecyclerView attaches it itself.
            return new Holder(ItemSelectBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Captured by the click lambda below, so each tap reports the text the row was bound
            // with.
            String item = data.get(position);
            holder.itemBinding.tvLeft.setText(item);
            // The colour is set on every bind because holders are recycled and could otherwise
            // keep the highlight of a row they showed earlier.
            holder.itemBinding.tvLeft.setTextColor(ContextCompat.getColor(mContext,
                    TextUtils.equals(item, name) ? R.color.home_blue : R.color.black));
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
                // Runs after the listener returns, whether or not a listener is set.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
