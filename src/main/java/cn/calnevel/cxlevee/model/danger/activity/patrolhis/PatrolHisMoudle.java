/*
 * Fetches patrol records for a DangerQuery. It creates an ApiService from the HTTP client chosen
 * by the application's "isCx" context flag and passes the query's project, user, and begin and end
 * times.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.bean.dto.HazardPatrolDto;
import cn.calnevel.cxlevee.bean.query.DangerQuery;
import cn.calnevel.cxlevee.bean.query.OrderByList;
import cn.calnevel.cxlevee.net.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PatrolHisMoudle implements PatrolHisContract.Moudle {

    @Inject
    public PatrolHisMoudle() {
    }

    @Override
    public Observable<HazardPatrolDto> getRecordList(DangerQuery query) {
        List<OrderByList> orderBys = new ArrayList<>();
        orderBys.add(new OrderByList("desc", "startTime"));

        // The sort argument sent to the service is the fixed string
        // "{order:\"desc\",field:\"start_Time\"}", independent of the query.
        return ClientManager.getClient(LeveeApplication.getInstance().getContextInfoBoolen("isCx")).create(ApiService.class)
                .getHazardRecordList(query.getProjectId(),query.getPatrolUserId(),query.getBegTime(),query.getEndTime(),"{order:\"desc\",field:\"start_Time\"}");
    }
}
