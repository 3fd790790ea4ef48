/*
 * Defines the three roles of the patrol screen: the view that shows the upload result, the
 * presenter that collects record fields and posts them, and the module that performs the network
 * call.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;

import io.reactivex.Observable;

import java.util.List;

public interface PatrolMainContract {
    interface View extends ActivityView {
        void error(String msg);
        void showRecordSave(PostResponse data);
    }
    /**
     * The setters must all be called before postHazardRecordSave, which sends what they collected;
     * PatrolMainActivity sets them in postData and the OssFileEvent handler.
     */
    interface Presenter{
        void setSpatialLocationStr(String spatialLocationStr);

        void setMileage(float mileage);

        void setProblems(List<PatrolSaveQuery.ProblemBean> problems);

        void setPatrolTime(long patrolTime);

        void setEndTime(String endTime);

        void setStartTime(String startTime);
        void postHazardRecordSave();
    }
    /**
     * Returns a cold Observable, so nothing is sent until it is subscribed.
     */
    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle{
        Observable<PostResponse> postHazardRecordSave(PatrolSaveQuery query);
    }
}
