/*
 * Runs the patrol entry screen's network calls and keeps the single PatrolSaveQuery they all read.
 * The constructor fills the user id and bidding id from the application context, and the
 * activity's setters add the month and the upload fields before the matching call. Each call goes
 * through the Moudle and the base class's callbackOnIOThread and verifyOnMainThread transformers,
 * and a non-null result reaches the view only while it is attached. Errors go to the view's error
 * method, and the save also closes the loading dialog on both outcomes.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;
import cn.calnevel.cxlevee.bean.dto.HardContractUser;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.utils.DialogUtil;

import java.util.List;

import javax.inject.Inject;

public class PatrolToPresenter extends ActivityPresenter<PatrolToContract.View, PatrolToMoudle> implements PatrolToContract.Presenter {
    /**
     * One object serves the presenter's whole lifetime. Values set by the setters persist, so a
     * later upload resends earlier values unless they are set again.
     */
    private PatrolSaveQuery query = new PatrolSaveQuery();

    @Inject
    public PatrolToPresenter() {
        // Both ids are read once, at construction; later changes to the context values do not
        // reach this query.
        query.setPatrolUserId(LeveeApplication.getInstance().getContextInfoString("userId"));
        query.setBiddingId(LeveeApplication.getInstance().getContextInfoLong("bindingId"));
    }

    //巡查记录上传
    @Override
    public void postHazardRecordSave() {
        mMoudle.postHazardRecordSave(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse data) {
                        // The loading dialog is closed before the attach check, so it closes even
                        // when the view is gone.
                        DialogUtil.closeDl();
                        if (data != null && isViewAttached()) {
                            getMvpView().showRecordSave(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The base class handles the error first, then the dialog is closed and
                        // the view is told.
                        super.onError(e);
                        DialogUtil.closeDl();
                        if (isViewAttached()) {
                            getMvpView().error(e.toString());
                        }
                    }
                });
    }

    //查询隐患源
    @Override
    public void hazardSource() {
        mMoudle.hazardSource(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<List<HardSource>>() {
                    @Override
                    public void onNext(List<HardSource> data) {
                        // A null list is skipped, so the view keeps its previous state.
                        if (data != null && isViewAttached()) {
                            getMvpView().showHazardSource(data);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getMvpView().error(e.toString());
                        }
                    }
                });
    }

    //月度计划统计
    @Override
    public void hazardContrastSource() {
        mMoudle.hazardContrastSource(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<List<HardContractSource>>>() {
                    @Override
                    public void onNext(BaseResponse<List<HardContractSource>> data) {
                        // A null payload inside the response is skipped.
                        if (data.getData() != null && isViewAttached()) {
                            getMvpView().showHazardContrastSource(data.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getMvpView().error(e.toString());
                        }
                    }
                });
    }

    //月度计划统计-计划与实际次数
    @Override
    public void hazardContrastUser() {
        mMoudle.hazardContrastUser(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<HardContractUser>>() {
                    @Override
                    public void onNext(BaseResponse<HardContractUser> data) {
                        if (data.getData() != null && isViewAttached()) {
                            getMvpView().showHazardContrastUser(data.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getMvpView().error(e.toString());
                        }
                    }
                });
    }

    @Override
    public void setStartTime(String time) {
        query.setStartTime(time);
    }
    @Override
    public void setMonth(String month) {
        query.setMonth(month);
    }

    @Override
    public void setEndTime(String time) {
        query.setEndTime(time);
    }

    @Override
    public void setPatrolTime(long time) {
        // The value is narrowed to int, so values beyond the int range wrap.
        query.setPatrolTime((int) time);
    }

    @Override
    public void setSpatialLocationStr(String spatialLocationStr) {
        query.setSpatialLocationStr(spatialLocationStr);
    }

    @Override
    public void setMileage(float mileage) {
        // The value arrives already divided by 1000 in PatrolToActivity.postData.
        query.setMileage(mileage);
    }

    @Override
    public void setProblems(List<PatrolSaveQuery.ProblemBean> list) {
        // The list comes from the OssFileEvent posted after the problem upload.
        query.setProblemList(list);
    }
}
