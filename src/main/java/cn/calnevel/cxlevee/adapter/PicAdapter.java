/*
 * Loads each url of a list into an image cell with Glide, using an error image when loading fails.
 * A tap opens the image pager with the whole url list and the tapped index. The list is shared
 * with the caller and is not copied.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.databinding.ItemRecyclePicBinding;
import cn.calnevel.cxlevee.utils.ArouteUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.Holder> {
    private Context        context;
    /**
     * Its size is the cell count, and the same list object is handed to the pager on a tap.
     */
    private List<String> urls;

    public PicAdapter(Context mContext, List<String> pUrls) {
        this.urls = pUrls;
        this.context = mContext;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the constructor's context and no parent. The RecyclerView attaches the
        // cell afterwards.
        ItemRecyclePicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recycle_pic, null, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.bindHolder(urls.get(position), position);
    }

    @Override
    public int getItemCount() {

        return urls.size();
    }

    class Holder extends BaseBindingHolder<String> {
        private ItemRecyclePicBinding binding;

        public Holder(@NonNull ItemRecyclePicBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(String t, int position) {
            // Glide is tied to the constructor's context rather than the cell's view.
            // ic_pic_load_error is shown when the url fails to load.
            Glide.with(context).load(t).error(R.mipmap.ic_pic_load_error).into(binding.ivImg);
            // Passes the full list and the bound position, so the pager can open at the tapped
            // picture and page through the rest.
            itemView.setOnClickListener(v -> ArouteUtil.goPagerImage(urls, position));
        }
    }
}
