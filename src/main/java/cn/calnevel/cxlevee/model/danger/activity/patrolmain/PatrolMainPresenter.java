/*
 * Collects patrol fields into one PatrolSaveQuery through the setter methods, then sends that
 * query through the module's postHazardRecordSave when postHazardRecordSave is called. The
 * constructor creates the query once per presenter and seeds it with the user id and the
 * "bindingId" long from the application context info. Setters should therefore run before the
 * post, and each later post resends the same object with whatever values it holds then. On success
 * or on error the loading dialog is closed and the attached view is told the outcome.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.utils.DialogUtil;

import java.util.List;

import javax.inject.Inject;

public class PatrolMainPresenter extends ActivityPresenter<PatrolMainContract.View,PatrolMainMoudle> implements PatrolMainContract.Presenter {
    /**
     * Shared by every setter and every post, so a value set once stays in the query until a setter
     * overwrites it.
     */
    private PatrolSaveQuery query = new PatrolSaveQuery();
    @Inject
    public PatrolMainPresenter() {
        super();
        query.setPatrolUserId(
                LeveeApplication.getInstance().getContextInfoString("userId"));
        query.setBiddingId(LeveeApplication.getInstance().getContextInfoLong("bindingId"));
    }

    @Override
    public void postHazardRecordSave() {
        mMoudle.postHazardRecordSave(query)
               .compose(callbackOnIOThread())
               .compose(verifyOnMainThread())
               .subscribe(new NetSubseriber<PostResponse>() {
                   @Override
                   public void onNext(PostResponse response) {
                       DialogUtil.closeDl();
                       // A null response still closes the dialog but gives the view no call.
                       if (response != null){
                           if(isViewAttached()){
                               getMvpView().showRecordSave(response);
                           }
                       }
                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                       DialogUtil.closeDl();
                       // The error reaches the view only if one is still attached; otherwise it is
                       // dropped after the dialog closes.
                       if (isViewAttached()){
                           getMvpView().error(e.toString());
                       }
                   }
               });
    }
    @Override
    public void setStartTime(String startTime) { query.setStartTime(startTime); }
    @Override
    public void setEndTime(String endTime) { query.setEndTime(endTime); }
    @Override
    public void setPatrolTime(long patrolTime) { query.setPatrolTime(patrolTime); }
    @Override
    public void setSpatialLocationStr(String spatialLocationStr) { query.setSpatialLocationStr(spatialLocationStr); }
    @Override
    public void setMileage(float mileage) { query.setMileage(mileage); }
    @Override
    public void setProblems(List<PatrolSaveQuery.ProblemBean> problems) { query.setProblemList(problems); }
}
