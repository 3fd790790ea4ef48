/*
 * Shows a list of attachments as picture cells in a RecyclerView, loading each one with Glide and
 * falling back to an error image when loading fails. The URLs are derived once in the constructor,
 * so the list must not change afterwards unless a new adapter is built. A tap on any cell opens
 * the image pager on the full URL list at that cell's position.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.databinding.ItemRecyclePicBinding;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DataUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 *  使用item_recycle_pic
 */
public class AttachPicAdapter extends RecyclerView.Adapter<AttachPicAdapter.Holder> {
    private List<AttachFileBean> list;
    private List<String> urls;
    private Context context;

    public AttachPicAdapter(Context context,List<AttachFileBean> list) {
        this.list = list;
        // bindHolder reads urls by position, so it must line up one-to-one with list.
        urls = DataUtil.getUrlWAttachs(list);
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclePicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recycle_pic,null,false);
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

    class Holder extends BaseBindingHolder<AttachFileBean> {
        private ItemRecyclePicBinding binding;

        public Holder(ItemRecyclePicBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(AttachFileBean bean, int position) {
            // The bean itself is not read; the picture comes from urls at the same index.
            String url = urls.get(position);
            Glide.with(context).load(url).error(R.mipmap.ic_pic_load_error).into(binding.ivImg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this cell was bound.
                    ArouteUtil.goPagerImage(urls,position);
                }
            });
        }
    }
}
