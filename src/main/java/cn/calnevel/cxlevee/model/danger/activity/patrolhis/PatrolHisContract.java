/*
 * Declares the three roles of the patrol history screen. The View receives a loaded result or an
 * error message. The Presenter collects query parameters through setters and then runs
 * getRecordList. The Moudle turns a DangerQuery into an Observable of the response.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.bean.dto.HazardPatrolDto;
import cn.calnevel.cxlevee.bean.query.DangerQuery;

import io.reactivex.Observable;

public interface PatrolHisContract {

    interface View extends ActivityView {
        void showRecordList(HazardPatrolDto result);

        void error(String message);
    }


    interface Presenter {


        /**
         * Reads the parameters stored by the setters at call time, so the setters must be called
         * first.
         */
        void getRecordList();

        void setProjectId(String projectId);

        void setPatrolUserId(String patrolUserId);

        void setBegTime(String begTime);

        void setEndTime(String endTime);

    }

    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {


        Observable<HazardPatrolDto> getRecordList(DangerQuery query);


    }
}
