/*
 * Shows the safety patrol task list with four filters, scroll paging and per-organisation task
 * counts. initData loads the section and patrol type options. The first task page is requested
 * only once the type map arrives in showMapData, so the adapter has it before any rows. Each
 * filter change edits the presenter's shared query, resets pageIndex to the first page and calls
 * refreshTask. Scrolling near the end raises pageIndex and appends the next page. Bus events for
 * new and updated tasks reload the list, and a delete event goes through the presenter, which
 * leads to a reload and a NewQuestionEvent when the server confirms.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.TaskAdapter;
import cn.calnevel.cxlevee.base.BaseFragment;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskCalendarDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.FragmentSafetyTaskBinding;
import cn.calnevel.cxlevee.event.NewQuestionEvent;
import cn.calnevel.cxlevee.event.NewTaskEvent;
import cn.calnevel.cxlevee.event.TaskDeleteEvent;
import cn.calnevel.cxlevee.event.TaskUpEvent;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.view.select.SelectView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafetyTaskFragment extends BaseFragment<SafetyTaskPresenter> implements SafetyTaskContract.IView {

    private FragmentSafetyTaskBinding mBinding;

    /**
     * Rows shown in the task list. showSafetyPatrolTaskData clears it for the first page and
     * appends later pages. The scroll listener compares its size with the pages loaded so far.
     */
    private List<SafetyPatrolTaskDto> list = new ArrayList<>();

    private TaskAdapter adapter;
    /**
     * Wraps the adapter so layout_no_data shows when there are no rows. Change notifications go to
     * this wrapper rather than to the adapter.
     */
    private EmptyWrapper emptyWrapper;

    private SelectView selectView;
    /**
     * One popup serves the section, type and question filters. The shown listeners set selectNum
     * to 1, 2 or 4 so the item handler knows which filter a pick belongs to.
     */
    private int selectNum = 0;
    /**
     * Popup option labels. Section abbreviations and type labels come from server responses, and
     * the two question options are added in initData.
     */
    private List<String> selectBidList = new ArrayList<>();
    private List<String> selectTypeList = new ArrayList<>();
    private List<String> selectQuestionList = new ArrayList<>();

    /**
     * Map a chosen label back to its DTO. mapType also holds each type under its value, so a
     * lookup works from either label or value.
     */
    private Map<String, BidSectionDto> mapBid = new HashMap<>();
    private Map<String, MapDto.ContentDTO> mapType = new HashMap<>();

    /**
     * Current page. It resets to PAGE_INDEX on every reload and goes up by one for each extra
     * page.
     */
    private int pageIndex = Constants.PAGE_INDEX;
    private AuthDto authDto;

    @Override
    protected View loadContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.fragment_safety_task, container, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter, which initData and every listener below depend on.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Built here because initEvent attaches the dismiss and item listeners to this instance.
        selectView = new SelectView(mContext);

        mBinding.rvTask.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new TaskAdapter(list);

        emptyWrapper = new EmptyWrapper(adapter);

        emptyWrapper.setEmptyView(R.layout.layout_no_data);

        mBinding.rvTask.setAdapter(emptyWrapper);


    }


    @Override
    protected void initData() {
        super.initData();

        // The order matters: the question filter maps the first entry to "true" and the second to
        // "false".
        selectQuestionList.add("有问题");
        selectQuestionList.add("无问题");

        // Reads the stored user info JSON. Its organisation type decides whether the count button
        // is shown.
        authDto = gson.fromJson(LeveeApplication.getInstance().getContextInfoString("userinfo"), AuthDto.class);

        LogUtils.e(gson.toJson(authDto.getUser()));
        // Only org types FR, JL and ZX get the count button and an immediate calendar request.
        // refreshTask later requests the calendar for every user.
        if (authDto.getUser().getOrg().getOrgType().equals("FR") || authDto.getUser().getOrg().getOrgType().equals("JL") || authDto.getUser().getOrg().getOrgType().equals("ZX")) {
            mBinding.num.setVisibility(View.VISIBLE);
            mPresenter.getSafetyPatrolTaskCalendar();
        }

        // The task list is not requested here. showMapData requests it once the patrol types are
        // known.
        mPresenter.getBid();
        mPresenter.getMap();

        // Sets the first page and the page size on the query that every task fetch reads.
        mPresenter.query.setPageIndex(pageIndex);
        mPresenter.query.setPageSize(Constants.PAGE_SIZE);

        // Each bus subscription ends at DESTROY through bindUntilEvent, and its handler runs on
        // the main thread.
        RxBus
                .getDefault()
                .toObserverable(NewTaskEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newTaskEvent -> {

                    // Going back to the first page makes the next result replace the list instead
                    // of appending. Unlike refreshTask, this does not reload the calendar.
                    pageIndex = Constants.PAGE_INDEX;
                    mPresenter.query.setPageIndex(pageIndex);
                    mPresenter.getSafetyPatrolProblemStatistics();

                    mPresenter.getSafetyPatrolTask();
                });

        RxBus
                .getDefault()
                .toObserverable(TaskUpEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newTaskEvent -> {

                    // An updated task triggers the same first-page reload as a new one.
                    pageIndex = Constants.PAGE_INDEX;
                    mPresenter.query.setPageIndex(pageIndex);
                    mPresenter.getSafetyPatrolProblemStatistics();

                    mPresenter.getSafetyPatrolTask();
                });


        RxBus
                .getDefault()
                .toObserverable(TaskDeleteEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskDeleteEvent -> {
                    // Only asks the presenter to delete. The list reloads in showTaskDelData, and
                    // only when the server answers with code 200.
                    mPresenter.delSafetyPatrolTask(taskDeleteEvent.getId());
                });


    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Each filter header toggles: a tap while the popup is open only closes it. Otherwise it
        // loads that filter's options and current title, flips the arrow, and shows the popup
        // below the filter bar with the overlay.
        mBinding.rSelect1.setOnClickListener(v -> {
            if (selectView.isShowing()) {
                selectView.dismiss();
            } else {
                selectNum = 1;
                mBinding.ifvSelect1.setText(R.string.icon_up);
                selectView.setData(selectBidList);
                selectView.setName(mBinding.tvSelect1.getText().toString());
                selectView.showAsDropDown(mBinding.select, -1, -1);
                mBinding.view.setVisibility(View.VISIBLE);
            }
        });

        mBinding.rSelect2.setOnClickListener(v -> {
            if (selectView.isShowing()) {
                selectView.dismiss();
            } else {
                selectNum = 2;
                mBinding.ifvSelect2.setText(R.string.icon_up);
                selectView.setData(selectTypeList);
                selectView.setName(mBinding.tvSelect2.getText().toString());
                selectView.showAsDropDown(mBinding.select, -1, -1);
                mBinding.view.setVisibility(View.VISIBLE);
            }
        });

        mBinding.rSelect3.setOnClickListener(v -> {
            if (selectView.isShowing()) {
                selectView.dismiss();
            } else {
                // The date filter uses a picker instead of the popup and leaves selectNum
                // unchanged. A pick shows as yyyy.MM and sets year and month separately, the month
                // zero-padded by the MM pattern, then reloads.
                TimePickerView timePickerView = new TimePickerBuilder(mContext, (date, v1) -> {
                    LogUtils.e(date.toString());
                    mBinding.tvSelect3.setText(DateUtil.date2Str(date, "yyyy.MM"));
                    mPresenter.query.setYear(DateUtil.date2Str(date, "yyyy"));
                    mPresenter.query.setMonth(DateUtil.date2Str(date, "MM"));

                    refreshTask();

                }).setType(new boolean[]{true, true, false, false, false, false}).build();
                timePickerView.show();
            }

        });

        mBinding.rSelect4.setOnClickListener(v -> {
            if (selectView.isShowing()) {
                selectView.dismiss();
            } else {
                selectNum = 4;
                mBinding.ifvSelect4.setText(R.string.icon_up);
                selectView.setData(selectQuestionList);
                selectView.setName(mBinding.tvSelect4.getText().toString());
                selectView.showAsDropDown(mBinding.select, -1, -1);
                mBinding.view.setVisibility(View.VISIBLE);
            }
        });

        mBinding.num.setOnClickListener(v -> {
            // The stored isCx flag chooses which of two web page addresses ARouter opens.
            ARouter.getInstance().build("/app/safetyWeb").withString("url",LeveeApplication.getInstance().getContextInfoBoolen("isCx")?"https://app.example:10443/phone.html#/safetyDairy":"https://app.example:10443/tx/phone.html#/safetyDairy").navigation();
        });


        // Any dismissal hides the overlay and resets all four arrows, whichever filter opened the
        // popup.
        selectView.setOnDismissListener(() -> {
            mBinding.view.setVisibility(View.GONE);
            mBinding.ifvSelect1.setText(R.string.icon_down);
            mBinding.ifvSelect2.setText(R.string.icon_down);
            mBinding.ifvSelect3.setText(R.string.icon_down);
            mBinding.ifvSelect4.setText(R.string.icon_down);
        });

        // Picking the value that is already active clears that filter back to its placeholder
        // title, and any other pick sets it. Either way, refreshTask reloads afterwards.
        selectView.setItemClickListener(name -> {
            switch (selectNum) {
                case 1:
                    // Compares section ids through mapBid, so the label must be a key there. Both
                    // the labels and the keys come from showBidData.
                    if (mapBid.get(name).getId().equals(mPresenter.query.getSectionId())) {
                        mPresenter.query.setSectionId(null);
                        mBinding.tvSelect1.setText("标段选择");
                        break;
                    }
                    mPresenter.query.setSectionId(mapBid.get(name).getId());
                    mBinding.tvSelect1.setText(name);

                    break;
                case 2:
                    // The query stores the type's value, while the header shows its label.
                    if (mapType.get(name).getValue().equals(mPresenter.query.getPatrolType())) {
                        mPresenter.query.setPatrolType(null);
                        mBinding.tvSelect2.setText("任务类型");
                        break;
                    }
                    mPresenter.query.setPatrolType(mapType.get(name).getValue());
                    mBinding.tvSelect2.setText(name);
                    break;
                // No shown listener sets selectNum to 3, because the date filter bypasses this
                // handler.
                case 3:
                    break;
                case 4:

                    // Example: picking the first option while exist is already "true" sets exist
                    // to null and restores the placeholder. Picking the second option instead sets
                    // exist to "false".
                    if (((name.equals("有问题") ? "true" : "false")).equals(mPresenter.query.getExist())) {
                        mBinding.tvSelect4.setText("有无问题");
                        mPresenter.query.setExist(null);
                    } else {
                        mBinding.tvSelect4.setText(name);
                        mPresenter.query.setExist((name.equals("有问题") ? "true" : "false"));
                    }
                    break;

            }

            refreshTask();

        });

        // Load the next page when the list is scrolled close to its end
        mBinding.rvTask.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs once each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // itemCount holds the last fully visible position, not a count. With 40
                        // adapter items, resting at position 35 or later triggers the check.
                        int itemCount = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        if (itemCount >= recyclerView.getAdapter().getItemCount() - 5) {
                            // A next page can exist only if every page so far was full. For
                            // example, page 2 with 40 items loads page 3, but page 2 with 35 items
                            // stops. The query's page size is PAGE_SIZE too.
                            if (pageIndex * Constants.PAGE_SIZE <= list.size()) {
                                // pageIndex is raised before the request, so
                                // showSafetyPatrolTaskData appends the next page instead of
                                // clearing the list.
                                pageIndex++;
                                mPresenter.query.setPageIndex(pageIndex);
                                mPresenter.getSafetyPatrolTask();
                            } else {
                                // With no page left, the toast appears only once the final
                                // position is fully visible.
                                if (itemCount >= recyclerView.getAdapter().getItemCount() - 1) {
                                    toast("没有更多了");
                                }
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Shared reload after a filter change or a delete. The page reset must come before
     * getSafetyPatrolTask so the result replaces the list. Calendar, tasks and statistics are then
     * all requested with the current query.
     */
    private void refreshTask() {
        pageIndex = Constants.PAGE_INDEX;
        mPresenter.query.setPageIndex(pageIndex);

        mPresenter.getSafetyPatrolTaskCalendar();
        mPresenter.getSafetyPatrolTask();


        mPresenter.getSafetyPatrolProblemStatistics();
    }

    @Override
    public void showBidData(List<BidSectionDto> bidSectionDtos) {
        // Abbreviations are both the map keys and the popup labels. If two sections share an
        // abbreviation, mapBid keeps the later one while the label appears twice.
        for (BidSectionDto b : bidSectionDtos) {
            mapBid.put(b.getAbbreviation(), b);
            selectBidList.add(b.getAbbreviation());
        }
    }

    @Override
    public void showMapData(MapDto mapDto) {
        // Each type is stored under both its label and its value, and the popup lists labels only.
        // The adapter gets the map before the first task page is requested here.
        for (MapDto.ContentDTO contentDTO : mapDto.getContent()) {
            mapType.put(contentDTO.getLabel(), contentDTO);
            mapType.put(contentDTO.getValue(), contentDTO);
            selectTypeList.add(contentDTO.getLabel());
        }
        adapter.setMapType(mapType);
        mPresenter.getSafetyPatrolTask();
    }

    @Override
    public void showStatisticsData(ProblemStatisticsDto problemStatisticsDto) {

    }

    @Override
    public void showSafetyPatrolTaskData(List<SafetyPatrolTaskDto> patrolTaskDtoList) {

        // A null result changes nothing. The first page replaces the rows and later pages append,
        // then the wrapper is notified so it can switch between the rows and the empty layout.
        if (patrolTaskDtoList != null) {

            if (pageIndex == Constants.PAGE_INDEX) {
                list.clear();
            }

            list.addAll(patrolTaskDtoList);
            emptyWrapper.notifyDataSetChanged();
        }

    }

    @Override
    public void showCalendar(List<SafetyPatrolTaskCalendarDto> calendarDtos) {
        // Each row is matched to a panel by a substring of its organisation name, tested in this
        // order. A row that matches none is skipped, and a name containing two of the markers
        // fills only the first panel that matches.
        for (SafetyPatrolTaskCalendarDto safetyPatrolTaskCalendarDto : calendarDtos) {
            if (safetyPatrolTaskCalendarDto.getOrgName().contains("法人")) {
                mBinding.frNum.setVisibility(View.VISIBLE);
                mBinding.frTaskNum.setText(safetyPatrolTaskCalendarDto.getTaskNum());
                mBinding.frWeekNum.setText(safetyPatrolTaskCalendarDto.getWeekTaskNum());
            } else if (safetyPatrolTaskCalendarDto.getOrgName().contains("咨询")) {
                mBinding.zxNum.setVisibility(View.VISIBLE);
                mBinding.zxTaskNum.setText(safetyPatrolTaskCalendarDto.getTaskNum());
                mBinding.zxWeekNum.setText(safetyPatrolTaskCalendarDto.getWeekTaskNum());
            } else if (safetyPatrolTaskCalendarDto.getOrgName().contains("监理")) {
                mBinding.jlNum.setVisibility(View.VISIBLE);
                mBinding.jlTaskNum.setText(safetyPatrolTaskCalendarDto.getTaskNum());
                mBinding.jlWeekNum.setText(safetyPatrolTaskCalendarDto.getWeekTaskNum());
            }

        }
    }

    @Override
    public void showTaskDelData(BaseResponse<Object> data) {
        // Only code 200 counts as success. It toasts, reloads from the first page, and posts a
        // NewQuestionEvent for other bus listeners. Any other code is ignored here.
        if (data.getCode() == 200) {
            toast("删除成功");
            refreshTask();

            NewQuestionEvent event = new NewQuestionEvent();
            RxBus.getDefault().post(event);
        }
    }
}
