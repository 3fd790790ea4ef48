/*
 * Sends the login request: postAuth serializes the AuthQuery to JSON and posts it through
 * ApiService on the client that ClientManager returns for the isCx flag.
 */
package cn.calnevel.cxlevee.model.main.login;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.query.AuthQuery;
import cn.calnevel.cxlevee.net.ApiService;

import com.google.gson.Gson;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reads "isCx" at request time, so the deployment chosen on the login screen applies.
 */
public class LoginMoudle implements LoginContract.IMoudle {
    /**
     * One Gson per module instance, reused for every request body this module builds.
     */
    private Gson gson = new Gson();

    @Inject
    public LoginMoudle() {
    }

    @Override
    public Observable<AuthDto> postAuth(AuthQuery query) {
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class)
                .postAuth(RequestBody.create(MediaType.parse("application/json"), gson.toJson(query)));
    }
}
