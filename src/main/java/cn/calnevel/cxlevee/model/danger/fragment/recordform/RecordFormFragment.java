/*
 * Shows a patrol's hazards as an expandable list under a summary title, inflating its layout
 * through data binding and feeding a DangerFormParentAdapter from a list it shares with setData.
 * setData may arrive before or after the view exists. Before, it only stores the bean and fills a
 * fresh list. After, it refills the same list in place and notifies the adapter. initData handles
 * both orders by building the adapter over whichever list exists at that point.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.DangerFormParentAdapter;
import cn.calnevel.cxlevee.base.BaseFragment;
import cn.calnevel.cxlevee.bean.bean.HazardBean;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.databinding.FragmentRecordFormBinding;

import java.util.ArrayList;
import java.util.List;

public class RecordFormFragment extends BaseFragment<RecordFormPresenter> implements RecordFormContract.View {
    private FragmentRecordFormBinding binding;
    private PatrolBean bean;
    /**
     * Stays null until setData or initData creates it, and initData uses that null to tell whether
     * data came first.
     */
    private List<HazardBean> list = null;
    /**
     * Created in initData around the current list object, so once it exists setData has to change
     * that same list rather than replace it.
     */
    private DangerFormParentAdapter adapter;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View loadContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_record_form, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        // A null list means setData has not run yet. Otherwise setData already stored a bean and
        // filled the list, so only the title and the empty hint are left to set.
        if (list==null){
            list = new ArrayList<>();
        }else {
            if (bean!=null){
                binding.tvTitile.setText("发现危险源" + bean.getHazardSum() + "个" + "," +
                        "未解决" + bean.getHazardSum_N() + "个");
                binding.appImgNocontent.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
            }
        }
        binding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recycleView.setFocusable(false);
        adapter = new DangerFormParentAdapter(list);
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    public  void setData(PatrolBean bean){
        this.bean=bean;
        // With both the view and the list present, the adapter is already attached to this list,
        // so it is cleared and refilled in place and then notified.
        if (binding != null && list != null) {
            list.clear();
            binding.tvTitile.setText("发现危险源" + bean.getHazardSum() + "个" + "," +
                    "未解决" + bean.getHazardSum_N() + "个");
            if (bean.getHazards() != null && bean.getHazards().size() > 0) {
                list.addAll(bean.getHazards());
                // Only the first hazard starts expanded. Because addAll copies references, this
                // also marks the object inside the bean's own hazard list.
                list.get(0).setExpand(true);
                binding.appImgNocontent.setVisibility(View.GONE);

            } else {
                binding.appImgNocontent.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // There is no view yet, or initData has not run. A fresh list is started here, and
            // initData later wraps it in the adapter and sets the title from the stored bean.
            list = new ArrayList<>();
            if (bean.getHazards() != null && bean.getHazards().size() > 0) {
                list.addAll(bean.getHazards());
                list.get(0).setExpand(true);
                if (binding != null) {
                    binding.appImgNocontent.setVisibility(View.GONE);
                }
            } else if (binding != null) {
                binding.appImgNocontent.setVisibility(View.VISIBLE);
            }
        }
    }
}
