/*
 * Builds the network calls behind the safety-question screen. Each method reads the application's
 * "isCx" flag, passes it to ClientManager.getClient, creates an ApiService from that client and
 * returns the resulting Observable without subscribing. Nothing is sent until a caller subscribes;
 * the presenter in this package does that. Query objects are read at call time, so their fields
 * must be set before each method is called. The only state held is one Gson instance, used to
 * serialize the posted problem body.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;
import cn.calnevel.cxlevee.bean.query.SafetyQuestionQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SafetyQuestionMoudle implements SafetyQuestionContract.IMoudle {
    /**
     * Serializer used only by postSafetyPatrolProblemFeedDate; one instance is kept and reused for
     * every post.
     */
    private Gson gson = new Gson();

    /**
     * No-arg injectable constructor, so the injector can create the model without supplying any
     * dependencies.
     */
    @Inject
    public SafetyQuestionMoudle() {
    }

    @Override
    public Observable<BaseResponse<List<BidSectionDto>>> getBid() {
        // The "isCx" flag is read again on every call, so each request uses whatever value the
        // application holds at that moment.
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSectionPermission();
    }

    @Override
    public Observable<MapDto> getMapStatus() {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getMap(0,"patrol_status", 1, 999);
    }

    @Override
    public Observable<MapDto> getMapType() {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getMap(0,"problem_type", 1, 999);
    }

    @Override
    public Observable<BaseResponse<ProblemStatisticsDto>> getSafetyPatrolProblemStatistics(SafetyQuestionQuery query) {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyPatrolProblemStatistics(query.getSectionId());
    }

    @Override
    public Observable<BaseResponse<String>> getSafetyPatrolProblemPostponeStatistics(SafetyQuestionQuery query) {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyPatrolProblemPostponeStatistics(query.getSectionId());
    }

    @Override
    public Observable<BaseResponse<PageResponse<SafetyPatrolProblemDto>>> getSafetyPatrolProblem(SafetyQuestionQuery query) {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyPatrolProblem(
                        query.getTaskId(),
                        query.getSectionId(),
                        query.getProblemType(),
                        query.getPatrolStatus(),
                        query.getPageIndex(), query.getPageSize(), "createTime", query.getSortOrder(), true,
                        query.isRelatedMe(),
                        query.isPostponed()
                );
    }

    @Override
    public Observable<BaseResponse<SafetyPatrolProblemDto>> postSafetyPatrolProblemFeedDate(NewSafetyQuestionQuery query) {
        // The whole query object becomes the JSON body; with Gson's default settings, null fields
        // are left out of the output.
        String  gsonRequest = gson.toJson(query);
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .postSafetyPatrolProblemFeedDate(RequestBody.create(MediaType.parse("application/json"), gsonRequest));
    }

    @Override
    public Observable<BaseResponse<Object>> delSafetyPatrolProblem(String problemId) {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .delSafetyPatrolProblem(problemId);
    }
}
