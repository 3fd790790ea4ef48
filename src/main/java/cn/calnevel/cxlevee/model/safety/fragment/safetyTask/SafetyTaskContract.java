/*
 * Declares the three roles of the safety patrol task screen: a view that shows results, a data
 * side that returns reactive streams, and a presenter. The IMoudle fetches take a SafetyTaskQuery.
 * The IPresenter methods take no query argument, so callers set filters and paging on the
 * presenter's query before calling them. The fragment in this package plays IView and
 * SafetyTaskMoudle plays IMoudle.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import cn.calnevel.cxlevee.base.mvp.FragmentView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskCalendarDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.SafetyTaskQuery;

import io.reactivex.Observable;

import java.util.List;

public interface SafetyTaskContract {

    /**
     * Each show method receives one finished result. showTaskDelData gets the raw response so the
     * view can check its code itself.
     */
    interface IView extends FragmentView {


        void showStatisticsData(ProblemStatisticsDto problemStatisticsDto);

        void showSafetyPatrolTaskData(List<SafetyPatrolTaskDto> patrolTaskDtoList);

        void showCalendar(List<SafetyPatrolTaskCalendarDto> calendarDtos);

        void showBidData(List<BidSectionDto> bidSectionDtos);

        void showMapData(MapDto mapDto);

        void showTaskDelData(BaseResponse<Object> data);
    }


    interface IMoudle extends Moudle {


        Observable<BaseResponse<ProblemStatisticsDto>> getSafetyPatrolProblemStatistics(SafetyTaskQuery safetyTaskQuery);

        Observable<BaseResponse<PageResponse<SafetyPatrolTaskDto>>> getSafetyPatrolTask(SafetyTaskQuery safetyTaskQuery);

        /**
         * Unlike the other fetches, the calendar and map streams emit bare values with no
         * BaseResponse wrapper around them.
         */
        Observable<List<SafetyPatrolTaskCalendarDto>> getSafetyPatrolTaskCalendar(SafetyTaskQuery safetyTaskQuery);

        Observable<BaseResponse<List<BidSectionDto>>> getBid();

        Observable<MapDto> getMap();

        /**
         * Takes only the task id, and the response body is untyped.
         */
        Observable<BaseResponse<Object>> delSafetyPatrolTask(String id);
    }


    interface IPresenter {
        /**
         * These need no arguments because the fragment writes filters and the page into
         * mPresenter.query beforehand.
         */
        void getSafetyPatrolProblemStatistics();

        void getSafetyPatrolTask();


        void getBid();

        void getMap();

        void getSafetyPatrolTaskCalendar();

        void delSafetyPatrolTask(String id);
    }


}
