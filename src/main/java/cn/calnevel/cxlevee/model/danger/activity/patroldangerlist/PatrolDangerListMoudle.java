/*
 * Model that fetches one hazard record from the backend ApiService using the id in the query.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.dto.HazardRecordDto;
import cn.calnevel.cxlevee.bean.query.DangerQuery;
import cn.calnevel.cxlevee.net.ApiService;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PatrolDangerListMoudle implements PatrolDangerListContract.Moudle {

    @Inject
    public PatrolDangerListMoudle() {
    }

    @Override
    public Observable<HazardRecordDto> getRecordDetail(DangerQuery query) {
        // The client is chosen by the app's "isCx" context flag, and a new ApiService is created
        // from that client on each call.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx"))
                .create(ApiService.class)
                .getHazardRecordDetail(query.getId());
    }
}
