/*
 * Fetches update information by building an ApiService client for the update host through
 * ClientManager on every getUpdate call.
 */
package cn.calnevel.cxlevee.model.main.web;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.bean.dto.UpdateDTO;
import cn.calnevel.cxlevee.net.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WebMoudle implements WebContract.IMoudle {

    @Inject
    public WebMoudle() {
    }

    @Override
    public Observable<UpdateDTO> getUpdate() {
        return ClientManager.getClient("https://update.example").create(ApiService.class).getUpdate();
    }

}
