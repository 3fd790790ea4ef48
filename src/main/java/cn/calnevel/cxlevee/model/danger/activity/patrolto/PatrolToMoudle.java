/*
 * Turns PatrolSaveQuery values into ApiService requests. Each method gets a client from
 * ClientManager, chosen by the boolean "isCx" context value that is read again on every call, then
 * creates ApiService and returns its Observable to the presenter. Only the save sends the whole
 * query, as a JSON body. The three lookups pass selected fields as separate arguments, so fields
 * not passed there do not reach the server.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;
import cn.calnevel.cxlevee.bean.dto.HardContractUser;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PatrolToMoudle implements PatrolToContract.Moudle {
    /**
     * One Gson instance is reused for every save.
     */
    private Gson gson = new Gson();

    @Inject
    public PatrolToMoudle() {}

    @Override
    public Observable<PostResponse> postHazardRecordSave(PatrolSaveQuery data) {
        String json = gson.toJson(data);
        // The query is serialised in full, including the track, times, mileage and problem list
        // set through the presenter.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).postHazardRecordSave(requestBody);
    }

    @Override
    public Observable<List<HardSource>> hazardSource(PatrolSaveQuery data) {
        // Sends the bidding id and the patrol user id.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).hazardRelateUserSource(data.getBiddingId(),data.getPatrolUserId());
    }

    @Override
    public Observable<BaseResponse<List<HardContractSource>>> hazardContrastSource(PatrolSaveQuery data) {
        // Sends the bidding id, the month and the patrol user id.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).hazardContrastSource(data.getBiddingId(),data.getMonth(),data.getPatrolUserId());
    }

    @Override
    public Observable<BaseResponse<HardContractUser>> hazardContrastUser(PatrolSaveQuery data) {
        // Sends the bidding id and the month, without the user id.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class).hazardContrastUser(data.getBiddingId(),data.getMonth());
    }
}
