/*
 * Drives the safety patrol task screen by fetching calendar entries, bid sections, map data, a
 * task page and problem statistics from the module, and by deleting tasks. Every request runs
 * through the same two compose steps and is then handed to a NetSubseriber whose onNext forwards
 * the result to the view. The calendar, task and statistics requests all read the shared query
 * field. Each callback checks isViewAttached first, so a reply that arrives after the view has
 * gone is dropped instead of touching a detached view.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import cn.calnevel.cxlevee.base.mvp.FragmentPresenter;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskCalendarDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.SafetyTaskQuery;

import java.util.List;

import javax.inject.Inject;

public class SafetyTaskPresenter extends FragmentPresenter<SafetyTaskContract.IView, SafetyTaskMoudle> implements SafetyTaskContract.IPresenter {
    /**
     * Shared, mutable filter passed as-is to the calendar, task list and statistics requests, so
     * whatever the view sets here before calling those methods shapes all three; getBid, getMap
     * and delSafetyPatrolTask ignore it.
     */
    public SafetyTaskQuery query = new SafetyTaskQuery();

    @Inject
    public SafetyTaskPresenter() {
    }

    @Override
    public void getSafetyPatrolTaskCalendar() {
        // The calendar reply arrives as a bare list, not wrapped in BaseResponse, so the list
        // itself is what gets null-checked below.
        mMoudle.getSafetyPatrolTaskCalendar(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<List<SafetyPatrolTaskCalendarDto>>() {
                    @Override
                    public void onNext(List<SafetyPatrolTaskCalendarDto> data) {
                        // A null list is skipped, so the view keeps its previous calendar; an
                        // empty list still reaches showCalendar.
                        if (data != null && isViewAttached()) {
                            getMvpView().showCalendar(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getBid() {
        mMoudle.getBid()
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<List<BidSectionDto>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BidSectionDto>> response) {
                        // Only the wrapper is null-checked, so a response whose data is null still
                        // calls showBidData(null).
                        if (response != null && isViewAttached()) {
                            getMvpView().showBidData(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getMap() {
        mMoudle.getMap()
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>() {
                    @Override
                    public void onNext(MapDto data) {
                        if (data != null && isViewAttached()) {
                            getMvpView().showMapData(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void getSafetyPatrolTask() {
        // Unlike the other requests, this subscriber does not override onComplete and relies on
        // NetSubseriber's own handling.
        mMoudle.getSafetyPatrolTask(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<PageResponse<SafetyPatrolTaskDto>>>() {

                    @Override
                    public void onNext(BaseResponse<PageResponse<SafetyPatrolTaskDto>> response) {
                        // Both the wrapper and its page are checked; only the page content list
                        // reaches the view, so any paging details in PageResponse are not passed
                        // on.
                        if (response != null && response.getData() != null && isViewAttached()) {
                            getMvpView().showSafetyPatrolTaskData(response.getData().getContent());
                        }
                    }
                });
    }

    @Override
    public void getSafetyPatrolProblemStatistics() {
        mMoudle.getSafetyPatrolProblemStatistics(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<ProblemStatisticsDto>>() {
                    @Override
                    public void onNext(BaseResponse<ProblemStatisticsDto> response) {
                        if (response != null && isViewAttached()) {
                            // As with getBid, a response with null data is forwarded as
                            // showStatisticsData(null).
                            getMvpView().showStatisticsData(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void delSafetyPatrolTask(String id) {
        mMoudle.delSafetyPatrolTask(id)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response != null && isViewAttached()) {
                            // The whole response, not just its data, is handed to the view,
                            // leaving it to read whatever status the wrapper carries.
                            getMvpView().showTaskDelData(response);
                        }
                    }
                });
    }
}
