/*
 * Shows photo paths for editing, where the entry "defualtUrl" is drawn as an add tile instead of a
 * photo. Each string goes to Holder.bindHolder, which picks the add-tile or photo look and wires
 * two listeners. A tap opens the camera route for the add tile, or the image pager for a photo.
 * The delete button asks for confirmation, posts an AddPicEvent, may delete the file, and edits
 * urls in place, so the caller's list sees each deletion.
 */
package cn.calnevel.cxlevee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.databinding.ItemRecyclePicEditBinding;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.autonavi.base.amap.mapcore.FileUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class PicEditAdapter extends RecyclerView.Adapter<PicEditAdapter.Holder> {

    private Context context;
    private List<String> urls;
    private String fromArouter;

    //删除时是否同时删除本地图片
    private boolean fastDelete=true;

    public PicEditAdapter(Context context, List<String> urls, String fromArouter) {
        this.context = context;
        this.urls = urls;
        this.fromArouter=fromArouter;
    }

    /**
     * The delete callback reads this field when it runs, so a change also applies to rows already
     * bound; false drops the entry from the list but leaves the file on disk.
     */
    public void setFastDelete(boolean fastDelete) {
        this.fastDelete = fastDelete;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecyclePicEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recycle_pic_edit, null, false);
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

        private ItemRecyclePicEditBinding binding;

        public Holder(@NonNull ItemRecyclePicEditBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(String url, int position) {
            // INVISIBLE rather than GONE keeps the hidden delete button's space, so the add tile
            // keeps a photo tile's layout.
            if (url.equals("defualtUrl")){
                binding.icFrontDelete.setVisibility(View.INVISIBLE);
                binding.ivImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                Glide.with(context)
                        .load(R.mipmap.ic_pic_add)
                        .error(R.mipmap.ic_pic_load_error)
                        .into(binding.ivImg);
            }else {
                binding.ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                binding.icFrontDelete.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(url)
                        .error(R.mipmap.ic_pic_load_error)
                        .into(binding.ivImg);
            }

            itemView.setOnClickListener(v -> {
                if (url.equals("defualtUrl")){
                    ArouteUtil.goCamera(fromArouter,"patrolImg");
                }else {
                    // The position captured at bind time stays correct only because every deletion
                    // calls notifyDataSetChanged and rebinds all rows.
                    ArouteUtil.goPagerImage(urls,position);
                }
            });
            binding.icFrontDelete.setOnClickListener(v -> {
                DialogUtil.dlDone(context, "您确定要删除这张照片吗?",
                        () -> {
                            // The steps run in order inside one try: if deleting the file throws,
                            // the event has already been posted but urls is left unchanged.
                            try {
                                RxBus.getDefault().post(new AddPicEvent(url,false,fromArouter));
                                if (fastDelete){
                                    FileUtil.deleteFile(new File(url));
                                }
                                // Re-adding the placeholder keeps an add tile in the list: [a.jpg,
                                // b.jpg, c.jpg] with b.jpg deleted becomes [a.jpg, c.jpg,
                                // "defualtUrl"], while [a.jpg, "defualtUrl"] with a.jpg deleted
                                // becomes ["defualtUrl"].
                                urls.remove(url);
                                if (!urls.contains("defualtUrl")){
                                    urls.add("defualtUrl");
                                }
                                // A full refresh is used because the placeholder may also have
                                // been appended and the captured positions of all later rows have
                                // shifted.
                                notifyDataSetChanged();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        });
            });
        }
    }
}
