/*
 * Shows the same editable photo list, with the entry "defualtUrl" drawn as an add tile, but
 * tapping that tile posts a CameraEvent on RxBus instead of routing to the camera itself. Each
 * string goes through Holder.bindHolder, which sets the look and wires a tap listener and a delete
 * listener. Deleting posts an AddPicEvent, may remove the file, then edits the caller's urls list
 * in place and rebinds every row.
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
import cn.calnevel.cxlevee.event.CameraEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.autonavi.base.amap.mapcore.FileUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class PicEditTwoAdapter extends RecyclerView.Adapter<PicEditTwoAdapter.Holder> {

    private Context context;
    /**
     * The list is kept by reference, so removals and the re-added placeholder change the caller's
     * own list.
     */
    private List<String> urls;
    private String fromArouter;

    //删除时是否同时删除本地图片
    private boolean fastDelete=true;

    public PicEditTwoAdapter(Context context, List<String> urls, String fromArouter) {
        this.context = context;
        this.urls = urls;
        this.fromArouter=fromArouter;
    }

    /**
     * Read when the confirmation callback runs; false keeps the image file and only removes its
     * entry.
     */
    public void setFastDelete(boolean fastDelete) {
        this.fastDelete = fastDelete;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecyclePicEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recycle_pic_edit, null, false);
        return new PicEditTwoAdapter.Holder(binding);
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
            // The placeholder uses CENTER_INSIDE so the add icon is not cropped, and its delete
            // button is INVISIBLE so the tile keeps the same size as a photo.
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
                    // Whatever subscribes to CameraEvent opens the camera; unlike the placeholder
                    // tap in PicEditAdapter, fromArouter is not passed along here.
                    CameraEvent event = new CameraEvent();
                    RxBus.getDefault().post(event);
                }else {
                    // The whole list goes to the pager, together with this row's bound position.
                    ArouteUtil.goPagerImage(urls,position);
                }
            });
            binding.icFrontDelete.setOnClickListener(v -> {
                DialogUtil.dlDone(context, "您确定要删除这张照片吗?",
                        () -> {
                            // If deleting the file throws, the AddPicEvent has already gone out
                            // but the list is not edited.
                            try {
                                RxBus.getDefault().post(new AddPicEvent(url,false,fromArouter));
                                if (fastDelete){
                                    FileUtil.deleteFile(new File(url));
                                }
                                urls.remove(url);
                                // After a removal there is always an add tile: deleting x.jpg from
                                // [x.jpg, y.jpg] (no placeholder) yields [y.jpg, "defualtUrl"].
                                if (!urls.contains("defualtUrl")){
                                    urls.add("defualtUrl");
                                }
                                // A full rebind refreshes the positions that the click listeners
                                // captured, which shift after a removal.
                                notifyDataSetChanged();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        });
            });
        }
    }

}
