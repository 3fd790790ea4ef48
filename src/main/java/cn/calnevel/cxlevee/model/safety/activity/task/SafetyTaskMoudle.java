/*
 * Network model for the task screen: each call builds an API client per request, choosing it by
 * the stored isCx flag. It returns the observable without subscribing, so no request is made until
 * the presenter subscribes.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.SafetyTaskUpQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SafetyTaskMoudle implements SafetyTaskContract.IMoudle {

    @Inject
    public SafetyTaskMoudle() {

    }

    private Gson gson = new Gson();

    @Override
    public Observable<BaseResponse<SafetyPatrolTaskDto>> getTaskById(String taskId) {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).getSafetyPatrolTaskById(taskId);
    }

    @Override
    public Observable<BaseResponse<Object>> upSafetyPatrolTask(String taskId, SafetyTaskUpQuery query) {
        // The whole query becomes the JSON body, including the id, end time, distance and path
        // that the activity set on the presenter's copy.
        String json = gson.toJson(query);
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).upSafetyPatrolTask(RequestBody.create(MediaType.parse("application/json"), json));
    }
}
