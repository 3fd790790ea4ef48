/*
 * Shows a filterable, sortable list of safety patrol problems with summary counts, and lets the
 * user delete a problem or change its feedback date. The bundle flags isTask and taskNow hide
 * filter controls, pin the query to a task id, and switch between paged loading and one 999-item
 * page. Every filter, sort and toggle writes into the presenter's shared query object and then
 * calls refreshTask, which restarts from the first page. Presenter results come back through the
 * IView show methods, which fill the list and the label/value lookup maps. RxBus events trigger
 * reloads and open the feedback-date picker.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.adapter.QuestionAdapter;
import cn.calnevel.cxlevee.base.BaseFragment;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.FragmentSafetyQuestionBinding;
import cn.calnevel.cxlevee.event.NewQuestionEvent;
import cn.calnevel.cxlevee.event.QuestionDateEvent;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.view.select.SelectView;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.EmptyWrapper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安全巡查 巡查问题
 */
public class SafetyQuestionFragment extends BaseFragment<SafetyQuestionPresenter> implements SafetyQuestionContract.IView {

    private FragmentSafetyQuestionBinding mBinding;
    private SelectView selectView;

    /**
     * Read from the arguments, and passed into the query only when isTask is set.
     */
    public String taskId;
    private boolean isTask = false;
    private boolean taskNow = false;
    /**
     * Backing data handed to QuestionAdapter. showSafetyPatrolProblemData clears or appends to it
     * in place, and the paging check compares its size with pageSize * pageIndex.
     */
    private List<SafetyPatrolProblemDto> list = new ArrayList<>();
    private  QuestionAdapter adapter;
    /**
     * Wraps adapter so layout_no_data is shown while the list is empty; list changes are notified
     * on this wrapper, not on adapter.
     */
    private EmptyWrapper emptyWrapper;

    /**
     * Current page. Setting it back to Constants.PAGE_INDEX is what makes
     * showSafetyPatrolProblemData replace the list instead of appending to it.
     */
    private int pageIndex = Constants.PAGE_INDEX;
    private int pageSize = Constants.PAGE_SIZE;

    /**
     * The arguments are read back in parseDataFormBundle under the keys taskId, isTask and
     * taskNow.
     */
    public static SafetyQuestionFragment create(Bundle args) {
        SafetyQuestionFragment fragment = new SafetyQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View loadContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_safety_question, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void parseDataFormBundle(Bundle bundle) {
        super.parseDataFormBundle(bundle);
        // Missing flags default to false, which gives the full filter bar and paged loading;
        // taskId may be null.
        taskId = bundle.getString("taskId");
        isTask = bundle.getBoolean("isTask",false);
        taskNow = bundle.getBoolean("taskNow",false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // 是否是在下发的巡查任务中
        if (isTask) {
            // Task mode hides the section filter and scopes the query to taskId.
            mBinding.rSelect1.setVisibility(View.GONE);
            mBinding.view1.setVisibility(View.GONE);
            mPresenter.query.setTaskId(taskId);
        }
        // taskNow hides the whole filter bar and the summary row.
        if (taskNow) {
            mBinding.select.setVisibility(View.GONE);
            mBinding.num.setVisibility(View.GONE);
        }

        // One popup serves all three filter headers; selectNum records which header opened it.
        selectView = new SelectView(mContext);

        mBinding.rvTask.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new QuestionAdapter(list);

        emptyWrapper = new EmptyWrapper(adapter);
        emptyWrapper.setEmptyView(R.layout.layout_no_data);
        mBinding.rvTask.setAdapter(emptyWrapper);

    }

    /**
     * Dropdown entries as shown to the user; the maps below resolve a chosen label back to its
     * DTO.
     */
    private List<String> selectBidList = new ArrayList<>();
    private List<String> selectStatusList = new ArrayList<>();
    private List<String> selectTypeList = new ArrayList<>();
    private Map<String, BidSectionDto> mapBid = new HashMap<>();
    /**
     * Keyed by both label and value. The selection listener resolves labels through these maps,
     * and the same maps are handed to QuestionAdapter.
     */
    private Map<String, MapDto.ContentDTO> mapStatus = new HashMap<>();
    private Map<String, MapDto.ContentDTO> mapType = new HashMap<>();
    /**
     * isAsc true is sent as sortOrder "desc" and shows icon_down; false sends "asc" and shows
     * icon_up.
     */
    private boolean isAsc = true;
    private boolean aboutMe = false;
    private boolean timeOut = false;

    @Override
    protected void initData() {
        // 获取标段
        if (!taskNow) {
            this.mPresenter.getBid();
        }
        if (isTask) {
            // Task mode loads everything in one 999-item page and skips both summary requests; the
            // scroll listener never pages while isTask is set.
            this.pageSize = 999;
        } else {
            // 获取汇总
            this.mPresenter.getSafetyPatrolProblemStatistics();
            this.mPresenter.getSafetyPatrolProblemPostponeStatistics();
        }

        // The query is set up before the first list request, so that request goes out with these
        // sort, page and toggle values.
        mPresenter.query.setSortOrder(isAsc ? "desc" : "asc");
        mPresenter.query.setPageIndex(pageIndex);
        mPresenter.query.setPageSize(pageSize);
        mPresenter.query.setRelatedMe(aboutMe);
        mPresenter.query.setPostponed(timeOut);

        // 映射索引
        this.mPresenter.getMapStatus();
        this.mPresenter.getMapType();
        // 列表数据
        this.mPresenter.getSafetyPatrolProblem();
        // 刷新
        RxBus.getDefault().toObserverable(NewQuestionEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    LogUtils.e("刷新了");
                    pageIndex = Constants.PAGE_INDEX;
                    mPresenter.query.setPageIndex(pageIndex);
                    mPresenter.getSafetyPatrolProblem();
                    if(!isTask) {
                        mPresenter.getSafetyPatrolProblemStatistics();
                    }
                });
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.rSelect1.setOnClickListener(v -> {
            if (selectView.isShowing()) {
                selectView.dismiss();
            } else {
                // selectNum tells the shared item listener which query field the chosen label
                // belongs to: 1 is section, 2 type, 3 status.
                selectNum = 1;
                mBinding.ifvSelect1.setText(R.string.icon_up);
                selectView.setData(selectBidList);
                selectView.setName(mBinding.tvSelect1.getText().toString());
                // The popup drops below the whole filter bar, and the overlay view stays visible
                // until the dismiss listener hides it.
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
                selectNum = 3;
                mBinding.ifvSelect3.setText(R.string.icon_up);
                selectView.setData(selectStatusList);
                selectView.setName(mBinding.tvSelect3.getText().toString());
                selectView.showAsDropDown(mBinding.select, -1, -1);
                mBinding.view.setVisibility(View.VISIBLE);
            }
        });

        mBinding.rSelect4.setOnClickListener(v -> {
            // Only the flag flips here; refreshTask turns it into the sortOrder string.
            isAsc = !isAsc;
            refreshTask();
            mBinding.ifvSelect4.setText(isAsc ? R.string.icon_down : R.string.icon_up);
        });

        // Resets all three arrows, whichever header opened the popup.
        selectView.setOnDismissListener(() -> {
            mBinding.view.setVisibility(View.GONE);
            mBinding.ifvSelect1.setText(R.string.icon_down);
            mBinding.ifvSelect2.setText(R.string.icon_down);
            mBinding.ifvSelect3.setText(R.string.icon_down);
        });

        selectView.setItemClickListener(s -> {
            // Picking the value already in the query clears that filter and restores the header's
            // placeholder; any other pick sets it. While selectNum is still 0, no case matches and
            // only the refresh runs.
            switch (selectNum) {
                case 1:
                    // s is a label from the popup list, resolved through the map filled in
                    // showBidData.
                    if (mapBid.get(s).getId().equals(mPresenter.query.getSectionId())) {
                        mPresenter.query.setSectionId(null);
                        mBinding.tvSelect1.setText("标段选择");
                    } else {
                        mPresenter.query.setSectionId(mapBid.get(s).getId());
                        mBinding.tvSelect1.setText(s);
                    }
                    break;
                case 2:
                    if (mapType.get(s).getValue().equals(mPresenter.query.getProblemType())) {
                        mPresenter.query.setProblemType(null);
                        mBinding.tvSelect2.setText("问题类型");
                    } else {
                        mPresenter.query.setProblemType(mapType.get(s).getValue());
                        mBinding.tvSelect2.setText(s);
                    }
                    break;
                case 3:
                    if (mapStatus.get(s).getValue().equals(mPresenter.query.getPatrolStatus())) {
                        mPresenter.query.setPatrolStatus(null);
                        mBinding.tvSelect3.setText("问题状态");
                    } else {
                        mPresenter.query.setPatrolStatus(mapStatus.get(s).getValue());
                        mBinding.tvSelect3.setText(s);
                    }
                    break;
            }
            refreshTask();
        });

        // 逾期
        mBinding.timeOut.setOnClickListener(v -> {
            // Each toggle is copied into the query before the refresh; the local flags only hold
            // UI state.
            timeOut = !timeOut;
            mPresenter.query.setPostponed(timeOut);
            refreshTask();
        });

        // 关于我的
        mBinding.about.setOnClickListener(v -> {
            aboutMe = !aboutMe;
            mBinding.tvAbout.setText(aboutMe ? "关于我的" : "全部问题");
            mBinding.tvAbout.setTextColor(ContextCompat.getColor(mContext,aboutMe ? R.color.red : R.color.home_orange));
            mPresenter.query.setRelatedMe(aboutMe);
            refreshTask();
        });

        // Paging runs only outside task mode, when scrolling stops within five items of the end.
        // For example, with 20 rows, a last fully visible position of 15 or more qualifies.
        mBinding.rvTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isTask) {
                    //获取最后一个可见view的位置
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        if (lastPosition >= recyclerView.getAdapter().getItemCount() - 5) {
                            // 已加载数量不少于已请求数量时才加载下一页 否则说明没有更多数据
                            if (pageSize * pageIndex <= list.size()) {
                                // Example: with pageSize 10 and pageIndex 2, the next page is
                                // requested only once list holds at least 20 items. If page 2
                                // returned just 5 rows, 20 stays above 15 and paging stops.
                                pageIndex++;
                                mPresenter.query.setPageIndex(pageIndex);
                                // 更新数据
                                mPresenter.getSafetyPatrolProblem();
                            } else if (lastPosition >= recyclerView.getAdapter().getItemCount() - 1) {
                                // The end-of-data toast appears only at the very last row, not
                                // across the whole five-item window.
                                toast("没有更多了");
                            }
                        }
                    }
                }
            }
        });

        // Deletion is offered only when the problem's task organizer equals the stored username;
        // any other long click just logs the item.
        adapter.setOnItemLongClickListener(dto -> {
            LogUtils.e(gson.toJson(dto));
            if (dto.getSafetyPatrolTask().getOrganizationPerson().equals(LeveeApplication.getInstance().getContextInfoString("username")) ) {
                DialogUtil.dlDone(mContext, "是否删除当前问题", ()->{
                    // The result of a confirmed delete comes back in showDelProblemData.
                    mPresenter.delSafetyPatrolProblem(String.valueOf(dto.getId()));
                });
            }
        });

        // Bound to the view lifecycle. Each QuestionDateEvent opens a one-item action sheet titled
        // from the event, and its only entry leads to a date picker.
        RxBus.getDefault().toObserverable(QuestionDateEvent.class).compose(bindToLifecycle())
                .subscribe(item -> {
                    LogUtils.e("弹窗了");
                    final String[] stringItems = {"修改反馈日期"};
                    final ActionSheetDialog dialog = new ActionSheetDialog(mContext, stringItems, null);
                    dialog.title(item.getTitle()).titleTextSize_SP(14.5f).show();
                    dialog.setOnOperItemClickL((parent, view, position, id) -> {
                        if (position == 0) {
                            // 选择反馈日期
                            Calendar calendar = Calendar.getInstance();
                            DatePickerDialog.OnDateSetListener listener = (view1, year, month, dayOfMonth) -> {
                                // DatePicker months are zero-based, hence month + 1. Month and day
                                // are zero-padded to two digits, so month index 2 and day 5 become
                                // "-03-05".
                                String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                                mPresenter.feedDateQuery.setId(String.valueOf(item.getId()));
                                mPresenter.feedDateQuery.setFeedBackDate(date);
                                mPresenter.postSafetyPatrolProblemFeedDate();
                                // The action sheet closes only after a date is chosen, not when
                                // the picker is cancelled.
                                dialog.dismiss();
                            };
                            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, listener,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH));

                            DatePicker datePicker = datePickerDialog.getDatePicker();
                            // The minimum date is the current moment, so past days cannot be
                            // picked.
                            datePicker.setMinDate(calendar.getTimeInMillis());
                            datePickerDialog.show();
                        }
                    });
                });

    }

    /**
     * Resetting to page 1 makes the next result replace the list instead of appending to it. The
     * sort order is re-sent because rSelect4 toggles it. Statistics are requested here outside
     * task mode only.
     */
    private void refreshTask() {
        pageIndex = Constants.PAGE_INDEX;
        mPresenter.query.setPageIndex(pageIndex);
        mPresenter.query.setSortOrder(isAsc ? "desc" : "asc");
        mPresenter.getSafetyPatrolProblem();
        if(!isTask) {
            mPresenter.getSafetyPatrolProblemStatistics();
        }
    }

    /**
     * Stays 0 until a filter header is clicked; read by the popup's item listener.
     */
    private int selectNum = 0;


    @Override
    public void showBidData(List<BidSectionDto> content) {
        // Appends without clearing. A repeated abbreviation replaces its map entry but appears
        // twice in selectBidList.
        for(BidSectionDto node : content) {
            mapBid.put(node.getAbbreviation(), node);
            selectBidList.add(node.getAbbreviation());
        }
    }


    @Override
    public void showMapTypeData(MapDto content) {
        // Each node is stored under both its label and its value, and only labels go into the
        // popup list. If one node's label equals another's value, the later put wins.
        for (MapDto.ContentDTO node : content.getContent()) {
            mapType.put(node.getLabel(), node);
            mapType.put(node.getValue(), node);
            selectTypeList.add(node.getLabel());
        }
        adapter.setMapType(mapType);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMapStatusData(MapDto content) {
        for (MapDto.ContentDTO node : content.getContent()) {
            mapStatus.put(node.getLabel(), node);
            mapStatus.put(node.getValue(), node);
            selectStatusList.add(node.getLabel());
        }
        adapter.setMapStatus(mapStatus);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showStatisticsData(ProblemStatisticsDto response) {
        // Makes the summary row visible, even when initViews hid it for taskNow outside task mode.
        mBinding.num.setVisibility(View.VISIBLE);
        mBinding.tvQuestionNum.setText(response.getProblemNum());
        mBinding.tvNoNum.setText(response.getReformNum());
        mBinding.tvCheckNum.setText(response.getCofirmNum());
        mBinding.tvAlreadyNum.setText(response.getCompleteNum());
        mBinding.tvPoneNum.setText(response.getPostponeNum());
    }

    @Override
    public void showStatisticsPostponeData(String response) {
        // The postponed count is fetched once in initData; refreshTask does not request it again.
        mBinding.tvTimeOut.setText(response);
    }

    @Override
    public void showSafetyPatrolProblemData(List<SafetyPatrolProblemDto> content) {
        // A null page is ignored and leaves the list as is. On the first page the old rows are
        // dropped, so filter and sort changes replace the list.
        if (content != null) {
            if (pageIndex == Constants.PAGE_INDEX) {
                list.clear();
            }
            list.addAll(content);
            emptyWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void showSafetyPatrolProblemFeedDate(SafetyPatrolProblemDto content) {
        // After a feedback-date change, only the list reloads from page one; the statistics are
        // not refreshed.
        pageIndex = Constants.PAGE_INDEX;
        mPresenter.query.setPageIndex(pageIndex);
        // 更新数据
        mPresenter.getSafetyPatrolProblem();
    }

    @Override
    public void showDelProblemData(BaseResponse<Object> content) {
        // Any code other than 200 is ignored without a message. On success the list refreshes
        // here, and the posted NewQuestionEvent also reaches this fragment's own subscriber, which
        // requests page one again.
        if (content.getCode()==200) {
            toast("删除成功");
            refreshTask();
            RxBus.getDefault().post(new NewQuestionEvent());
        }
    }


}
