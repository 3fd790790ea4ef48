/*
 * Lists the problems under a hazard. Each row shows two index names, a remark and the problem's
 * attached pictures in a nested grid. Unresolved problems show an arrow that opens the problem
 * rectification web page, and which server path it uses depends on the isCx flag in the app's
 * stored settings. The list passed in is used directly, so changes to it show only after the
 * adapter is notified.
 */
package cn.calnevel.cxlevee.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseBindingHolder;
import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.bean.bean.ProblemBean;
import cn.calnevel.cxlevee.databinding.ItemRecycleDangerFormChildBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class DangerFormChildAdapter extends RecyclerView.Adapter<DangerFormChildAdapter.Holder> {
    private List<ProblemBean> list;

    public DangerFormChildAdapter(List<ProblemBean> list) {
        this.list = list;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecycleDangerFormChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycle_danger_form_child,parent,false);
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

    public  class Holder extends BaseBindingHolder<ProblemBean> {
        private ItemRecycleDangerFormChildBinding binding;

        public Holder(ItemRecycleDangerFormChildBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bindHolder(ProblemBean bean, int position) {
            // pIndexName and indexName are shown as given, with no fallback for null.
            binding.tvIndex1.setText(bean.getpIndexName());
            binding.tvIndex2.setText(bean.getIndexName());
            // A null or empty remark shows the placeholder text for no description.
            binding.tvDetail.setText(TextUtils.isEmpty(bean.getRemark())?"暂无描述":bean.getRemark());

            if (bean.isResolve()) {
                // INVISIBLE keeps the arrow's space so resolved and unresolved rows stay aligned,
                // and a hidden arrow receives no clicks.
                binding.icFrontArrow.setVisibility(View.INVISIBLE);
            } else {
                binding.icFrontArrow.setVisibility(View.VISIBLE);
            }

            binding.icFrontArrow.setOnClickListener(v -> {
                // isCx reads false when it was never saved, so the second path is the default. The
                // page opens with its title and a toolbar.
                ARouter.getInstance().build("/app/web")
                        .withString("url", LeveeApplication.getInstance().getContextInfoBoolen("isCx") ? "https://app-server.example:10443/phone.html#/problemsList" : "https://app-server.example:10443/tx/phone.html#/problemsList")
                        .withString("title","问题整改")
                        .withBoolean("isToolbar",true)
                        .navigation();
            });
            List<AttachFileBean> picList;
            picList = bean.getAttachList();
            // The picture grid is set up only when there are attachments, with 3 pictures per row;
            // otherwise the grid a reused row showed before is emptied.
            if (picList != null && picList.size() > 0) {
                //设置adapter
                binding.recycleView.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
                binding.recycleView.setNestedScrollingEnabled(false);
                // A new inner adapter is built on every bind, so the grid always shows the current
                // problem's pictures.
                AttachPicAdapter adapter = new AttachPicAdapter(itemView.getContext(), picList);
                binding.recycleView.setAdapter(adapter);
            } else {
                binding.recycleView.setAdapter(null);
            }
        }
    }
}
