/*
 * Shows patrol detail records, each with one or two index names, a remark and an optional grid of
 * pictures. onCreateViewHolder inflates the row from the constructor's context and
 * Holder.bindHolder fills it. A non-empty url list gets a three-column grid backed by a new
 * PicAdapter, whose own taps open the image pager. A tap on the row opens the record's edit screen
 * through ArouteUtil.goEditPatrol.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.databinding.ItemRecyclePatrolDetailBinding;
import cn.calnevel.cxlevee.utils.ArouteUtil;

import java.util.List;

public class PatrolRecordDetailAdapter extends RecyclerView.Adapter<PatrolRecordDetailAdapter.Holder> {
    private Context                context;
    /**
     * Held by reference. Its size is the row count.
     */
    private List<DataPatrolDetail> list;

    public PatrolRecordDetailAdapter(Context mContext, List<DataPatrolDetail> list) {

        this.list = list;
        this.context = mContext;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates from the context given to the constructor, with no parent and attachToParent
        // false, so the row is attached later by the RecyclerView.
        ItemRecyclePatrolDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recycle_patrol_detail, null, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Each row is bound from the list element at that position.
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    class Holder extends BaseBindingHolder<DataPatrolDetail> {
        private ItemRecyclePatrolDetailBinding binding;

        public Holder(@NonNull ItemRecyclePatrolDetailBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(DataPatrolDetail t, int position) {

            // tvIndex2 is only filled when a parent name exists. Otherwise the index name goes into
            // tvIndex1 and tvIndex2 is cleared.
            if (TextUtils.isEmpty(t.getParentName())) {
                binding.tvIndex1.setText(t.getIndexName());
                binding.tvIndex2.setText("");
            } else {
                binding.tvIndex1.setText(t.getParentName());
                binding.tvIndex2.setText(t.getIndexName());
            }
            // An empty or null remark shows the fixed placeholder text "暂无描述" instead of a blank
            // line.
            binding.tvDetail.setText(TextUtils.isEmpty(t.getRemark()) ? "暂无描述" : t.getRemark());
            // The picture grid is only set up when urls is non-empty. Each such bind creates a new
            // layout manager and PicAdapter; otherwise the grid a reused row showed is emptied.
            if (t.getUrls() != null && t.getUrls().size() > 0) {
                List<String> urls = t.getUrls();
                binding.recycleView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
                // Nested scrolling is turned off so the picture grid does not scroll on its own
                // inside the scrolling list.
                binding.recycleView.setNestedScrollingEnabled(false);
                PicAdapter picAdapter = new PicAdapter(itemView.getContext(), urls);
                binding.recycleView.setAdapter(picAdapter);
            } else {
                binding.recycleView.setAdapter(null);
            }
            // The listener captures the bound record, so a recycled row edits the record it now
            // shows.
            itemView.setOnClickListener(v -> ArouteUtil.goEditPatrol(t));
        }
    }
}
