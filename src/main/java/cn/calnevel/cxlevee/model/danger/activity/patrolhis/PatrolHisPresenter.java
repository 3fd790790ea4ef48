/*
 * Holds one DangerQuery that the setters mutate. getRecordList sends it through the Moudle and
 * delivers the response to the attached view. The loading dialog is closed on both success and
 * failure.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.dto.HazardPatrolDto;
import cn.calnevel.cxlevee.bean.query.DangerQuery;
import cn.calnevel.cxlevee.utils.DialogUtil;

import javax.inject.Inject;

public class PatrolHisPresenter extends ActivityPresenter<PatrolHisContract.View, PatrolHisMoudle> implements PatrolHisContract.Presenter {


    /**
     * Shared by all setters and reused for every request, so values set earlier stay in place
     * until overwritten.
     */
    private DangerQuery query = new DangerQuery();
    @Inject
    public PatrolHisPresenter() {


    }


    @Override
    public void getRecordList() {
        // The result is passed through the callbackOnIOThread and verifyOnMainThread transformers
        // before reaching the subscriber.
        mMoudle.getRecordList(query).compose(this.callbackOnIOThread()).compose(verifyOnMainThread()).subscribe(new NetSubseriber<HazardPatrolDto>() {
            @Override
            public void onNext(HazardPatrolDto result) {
                DialogUtil.closeDl();
                // A null result closes the dialog but reaches no view; a detached view is skipped
                // so a finished screen is not updated.
                if (result != null) {
                    if (isViewAttached()) {
                        getMvpView().showRecordList(result);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base subscriber's error handling before the dialog closes and the
                // message goes to the view.
                super.onError(e);
                DialogUtil.closeDl();
                if (isViewAttached()) {
                    getMvpView().error(e.toString());
                }
            }

        });
    }

    @Override
    public void setProjectId(String projectId) {
        query.setProjectId(projectId);
    }

    @Override
    public void setPatrolUserId(String patrolUserId) {
        query.setPatrolUserId(patrolUserId);
    }

    @Override
    public void setBegTime(String begTime) {
        query.setBegTime(begTime);
    }

    @Override
    public void setEndTime(String endTime) {
        query.setEndTime(endTime);
    }


}
