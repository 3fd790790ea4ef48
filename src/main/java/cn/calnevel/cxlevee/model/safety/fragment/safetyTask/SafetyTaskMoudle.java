/*
 * Performs the network calls behind the safety task screen. Each method looks up a client by the
 * stored isCx flag, creates ApiService from it and returns that call's Observable, reading the
 * filters it needs from the query. The client is looked up on every call, so a change to the flag
 * applies from the next request.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskCalendarDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.SafetyTaskQuery;
import cn.calnevel.cxlevee.net.ApiService;
import cn.calnevel.cxlevee.utils.DateUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SafetyTaskMoudle implements SafetyTaskContract.IMoudle {
    @Inject
    public SafetyTaskMoudle() {

    }


    @Override
    public Observable<BaseResponse<ProblemStatisticsDto>> getSafetyPatrolProblemStatistics(SafetyTaskQuery safetyTaskQuery) {
        // Statistics are filtered by section only, and the other query fields are not sent.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyPatrolProblemStatistics(safetyTaskQuery.getSectionId());
    }

    @Override
    public Observable<List<SafetyPatrolTaskCalendarDto>> getSafetyPatrolTaskCalendar(SafetyTaskQuery safetyTaskQuery) {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyPatrolTaskCalendar(DateUtil.getNow("yyyy-MM-dd"), safetyTaskQuery.getSectionId());
    }

    @Override
    public Observable<BaseResponse<List<BidSectionDto>>> getBid() {
        // Takes no query, so the section options do not depend on the current filters.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getBusinessSectionPermission();
    }

    @Override
    public Observable<MapDto> getMap() {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getMap(0,"patrol_type",1,999);
    }

    @Override
    public Observable<BaseResponse<PageResponse<SafetyPatrolTaskDto>>> getSafetyPatrolTask(SafetyTaskQuery safetyTaskQuery) {
        // Sends every filter (unset ones stay null) plus the page index and size, sorted by
        // createTime descending, so the newest tasks come first.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyPatrolTask(safetyTaskQuery.getSectionId(), safetyTaskQuery.getPatrolType(), safetyTaskQuery.getYear(), safetyTaskQuery.getMonth(), safetyTaskQuery.getExist(), safetyTaskQuery.getPageIndex(), safetyTaskQuery.getPageSize(), "createTime", "desc");
    }

    @Override
    public Observable<BaseResponse<Object>> delSafetyPatrolTask(String id) {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .delSafetyPatrolTask(id);
    }
}
