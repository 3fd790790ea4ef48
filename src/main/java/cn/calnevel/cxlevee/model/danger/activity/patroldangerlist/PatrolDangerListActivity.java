/*
 * Shows one hazard patrol record in two switchable views, a form and a map, both held as fragments
 * in one frame layout. initData gives the presenter the patrol id, loads both fragments with the
 * form showing, and asks for the record. showRecordDetail then passes the same data to both
 * fragments. The two tabs swap the visible fragment and the tab highlight, and each
 * DangerListEvent on the RxBus fetches the record again.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.bean.dto.HazardRecordDto;
import cn.calnevel.cxlevee.databinding.ActivityPatrolDangerListBinding;
import cn.calnevel.cxlevee.event.DangerListEvent;
import cn.calnevel.cxlevee.model.danger.fragment.recordform.RecordFormFragment;
import cn.calnevel.cxlevee.model.danger.fragment.recordmap.RecordMapFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @描述: 隐患巡查列表
**/
@Route(path = "/app/patrolrecordlist")
public class PatrolDangerListActivity extends BaseActivity<PatrolDangerListPresenter> implements PatrolDangerListContract.View {
    private ActivityPatrolDangerListBinding binding;

    /**
     * Set by the router injector from the "PatrolBean" extra. initData reads its id, so it must be
     * set by then.
     */
    public PatrolBean patrolBean;

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol_danger_list, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private RecordFormFragment formFragment;
    private RecordMapFragment mapFragment;
    @Override
    protected void initData() {
        super.initData();
        // The id must be stored before the first getRecordDetail call, because the query is sent
        // with whatever id the presenter holds.
        mPresenter.setId(patrolBean.getId());

        formFragment = new RecordFormFragment();
        mapFragment = new RecordMapFragment();
        // Index 0 makes formFragment the one shown at first. mapFragment is added but stays
        // hidden.
        loadMultipleRootFragment(R.id.frame_layout, 0, formFragment, mapFragment);
        mPresenter.getRecordDetail();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.rlBack.setOnClickListener(view -> finish());
        binding.rlForm.setOnClickListener(view -> {
            // The first argument is shown and the second hidden. The underline views and text
            // colours are then switched to match the form tab.
            showHideFragment(formFragment, mapFragment);
            binding.viewForm.setVisibility(View.VISIBLE);
            binding.viewMap.setVisibility(View.INVISIBLE);
            binding.tvForm.setTextColor(ContextCompat.getColor(context, R.color.home_blue));
            binding.tvMap.setTextColor(ContextCompat.getColor(context, R.color.grey));

        });
        binding.rlMap.setOnClickListener(view -> {
            // Mirror of the form tab: the map is shown and the form hidden, with the highlight
            // moved to the map tab.
            showHideFragment(mapFragment, formFragment);
            binding.viewForm.setVisibility(View.INVISIBLE);
            binding.viewMap.setVisibility(View.VISIBLE);
            binding.tvForm.setTextColor(ContextCompat.getColor(context, R.color.grey));
            binding.tvMap.setTextColor(ContextCompat.getColor(context, R.color.home_blue));
        });

        // Any DangerListEvent, whatever it carries, triggers a new fetch, and the subscription
        // ends with the activity's lifecycle.
        RxBus.getDefault().toObserverable(DangerListEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    mPresenter.getRecordDetail();
                });
    }

    @Override
    public void showRecordDetail(HazardRecordDto body) {
        // Both fragments get the same data object, so the form and the map show the same record.
        formFragment.setData(body.getData());
        mapFragment.setData(body.getData());
    }

    @Override
    public void error(String msg) {

    }
}
