/*
 * Shows the child indicators of one indicator category as a list and lets the user drill down. A
 * tapped item with children opens this same screen again for that item, and a leaf opens the
 * add-patrol screen, with the hazard source passed along both ways. The screen listens for
 * IndexEvent on the RxBus. When an event matches the last tapped item, it copies that item's new
 * patrol count and children, refreshes the list, re-sums its own category's count and posts the
 * category, so the screen above can repeat the update. The listeners in initEvents use the adapter
 * that initData creates.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.PatrolIndexAdapter;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.databinding.ActivityPatrolIndexBinding;
import cn.calnevel.cxlevee.event.IndexEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:隐患排查指标
 */
@Route(path = "/app/patrolindex")
public class PatrolIndexActivity extends BaseActivity<PatrolIndexPresenter> implements PatrolIndexContract.View {
    private ActivityPatrolIndexBinding binding;

    /**
     * Set by the router injector from the "DataPatrolDanger" extra and passed on to every screen
     * opened from here.
     */
    public HardSource dangerBean; //隐患

    /**
     * Set from the "DataPatrolIndex1" extra. Its children fill the list, and its patrol count is
     * rewritten from their sum.
     */
    public IndexBean indexDto1; //类别

    /**
     * Remembers the last tapped item so a later IndexEvent can be matched to it. It stays null
     * until the first tap.
     */
    private IndexBean clickDto; //点击的指标

    private PatrolIndexAdapter adapter;
    private List<IndexBean> list;

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_patrol_index, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // A null children list is replaced with an empty one, so the adapter and the summing loop
        // below never see null.
        list = indexDto1.getChildren();
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new PatrolIndexAdapter(list);
        binding.recycle.setLayoutManager(new LinearLayoutManager(context));
        binding.recycle.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        binding.rlBack.setOnClickListener(view -> finish());
        // The adapter reports the tapped bean and its position. Only the bean is used here.
        adapter.setClick((bean, position, type) -> {
            clickDto = bean;
            // With children, the same screen opens one level deeper for the tapped item. Without
            // children, the add-patrol screen gets the hazard source, this category and the tapped
            // leaf.
            if (clickDto.getChildren() != null && clickDto.getChildren().size() > 0) //有子级
                ArouteUtil.goPatrolIndex(dangerBean, bean);
            else //无子集
                ArouteUtil.goAddPatrol(dangerBean, indexDto1, bean);
        });
        // compose(bindToLifecycle()) ends the subscription with this activity's lifecycle, so a
        // closed screen stops reacting to events.
        RxBus.getDefault().toObserverable(IndexEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // Events that arrive before any tap are ignored, because there is no item to
                    // match them against.
                    if (clickDto != null) {
                        IndexBean eventDto = event.getIndexDto();
                        if (eventDto.getId() == clickDto.getId()) {
                            clickDto.setPatrolNum(eventDto.getPatrolNum());
                            clickDto.setChildren(eventDto.getChildren());
                            adapter.notifyDataSetChanged();

                            //更新最上级隐患检查个数
                            int total = 0;
                            // Worked example: children with counts 2, 0 and 3 give a total of 5,
                            // which becomes the category's count.
                            for (IndexBean indexBean : list) {
                                total += indexBean.getPatrolNum();
                            }
                            indexDto1.setPatrolNum(total);
                            // A screen whose clickDto is this category matches this event and
                            // repeats the same update one level up.
                            RxBus.getDefault().post(new IndexEvent(indexDto1));
                        }
                    }
                });
    }
}
