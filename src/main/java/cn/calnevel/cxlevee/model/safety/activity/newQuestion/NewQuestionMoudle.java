/*
 * Implements the IMoudle data calls for the patrol-report screen by forwarding each one to
 * ApiService on a client obtained from ClientManager. Every method reads the isCx flag from
 * LeveeApplication at call time and passes it to getClient, so no client or service is held
 * between calls. The three lookup methods share the ApiService.getMap endpoint and differ only in
 * the key string, and the submit method alone turns its argument into JSON first.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.bean.SafetyCheckTreeBean;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.dto.WbsDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewQuestionMoudle implements NewQuestionContract.IMoudle {
    /**
     * One Gson per module, reused for each submission; only postSafetyPatrolProblem uses it.
     */
    private Gson gson = new Gson();
    @Inject
    public NewQuestionMoudle() {
    }

    @Override
    public Observable<MapDto> getMap() {
        // Same endpoint as getWbsMap and getSeverityMap: only the key string changes, and the
        // other three arguments are identical across all three calls.
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getMap(0, "problem_type", 1, 999);

    }

    @Override
    public Observable<OrgBiddingDto> getOrgBidding(String departId) {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getOrgBidding(departId);

    }

    @Override
    public Observable<MapDto> getWbsMap() {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getMap(0, "wbs_types", 1, 999);
    }

    @Override
    public Observable<MapDto> getSeverityMap() {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getMap(0, "problem_severity", 1, 999);
    }

    @Override
    public Observable<BaseResponse<List<WbsDto>>> getWbs(String parentWbsId) {
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getWbs(parentWbsId)
                ;
    }

    @Override
    public Observable<BaseResponse<List<SafetyCheckTreeBean>>> getSafetyCheckListTree(String orgId, String checkType) {
        // Arguments are forwarded in this order, so callers must pass the organisation id first
        // and the check type second.
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getSafetyCheckListTree(orgId,checkType)
                ;
    }

    @Override
    public Observable<BaseResponse<SafetyPatrolProblemDto>> postSafetyPatrolProblem(NewSafetyQuestionQuery query) {
        // Gson leaves out null fields by default, so query fields that were never set are absent
        // from the JSON body rather than sent as null.
        String body = gson.toJson(query);
        // The serialised string is sent as an application/json request body, not as form fields or
        // query parameters.
        return ClientManager
                .getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .postSafetyPatrolProblem(RequestBody.create(MediaType.parse("application/json"), body));
    }
}
