/*
 * Performs the server requests for the new-task screen. Each method gets a client from
 * ClientManager, chosen by the "isCx" flag stored in the application context, creates ApiService
 * on it, and returns that call's Observable for the presenter to subscribe to. The flag is read
 * again on every call, so a change to it applies from the next request on.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.dto.UserDto;
import cn.calnevel.cxlevee.bean.dto.UserOrgDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyTaskQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewTaskMoudle implements NewTaskContract.IMoudle {
    private Gson gson = new Gson();
    @Inject
    public NewTaskMoudle() {
    }

    @Override
    public Observable<Map<String,List<UserOrgDto>>> getUsersByFirstOrg() {
        // Passes the fixed comma-separated code list unchanged as the request argument.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).getUsersByFirstOrg("SG,JL,FR,ZX");
    }

    @Override
    public Observable<List<OrgDto>> getOrgTree() {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).getOrgTree(0);
    }

    @Override
    public Observable<UserDto> getUsers() {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).getUsers(1,999);
    }

    @Override
    public Observable<MapDto> getMap() {
        // Asks for the "patrol_type" entries; their labels fill the patrol type dialog and mapMap
        // on the screen.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).getMap(0,"patrol_type",1,999);
    }

    @Override
    public Observable<BaseResponse<List<BidSectionDto>>> getBid() {
        // Takes no arguments; the section list comes back wrapped in a BaseResponse.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).getSectionPermission();
    }

    @Override
    public Observable<BaseResponse<SafetyPatrolTaskDto>> postSafetyPatrolTask(NewSafetyTaskQuery query) {
        // Gson leaves out null fields by default, so, for example, a null section id is not
        // present in the JSON sent.
        String infoJson = gson.toJson(query);
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).postSafetyPatrolTask(RequestBody
                .create(MediaType.parse("application/json"), infoJson));
    }
}
