/*
 * Sends a patrol record to the server: postHazardRecordSave serializes the query with Gson into a
 * JSON request body and returns the ApiService call as an Observable. The client is chosen per
 * call from the application's "isCx" flag.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PatrolMainMoudle implements PatrolMainContract.Moudle {
    private Gson gson = new Gson();

    @Inject
    public PatrolMainMoudle() {
    }

    @Override
    public Observable<PostResponse> postHazardRecordSave(PatrolSaveQuery query) {
        String body = gson.toJson(query);
        // The client is looked up on every call, so a change to "isCx" applies to the next upload.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .postHazardRecordSave(RequestBody.create(MediaType.parse("application/json"), body));
    }
}
