/*
 * Runs the task screen's two requests through the model and hands the results back to the view.
 * Both calls pass through the base class's callbackOnIOThread and verifyOnMainThread transformers.
 * They skip the view callback when the response is null or the view is no longer attached. The
 * public query is shared state: the activity fills its id, path, distance and end time, and
 * upSafetyPatrolTask sends whatever it holds at that moment.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.SafetyTaskUpQuery;

import javax.inject.Inject;

public class SafetyTaskPresenter extends ActivityPresenter<SafetyTaskContract.IView,
        SafetyTaskMoudle> implements SafetyTaskContract.IPresenter {

    /**
     * Lives as long as the presenter and is changed directly by the activity, so earlier values
     * stay until they are overwritten.
     */
    public SafetyTaskUpQuery query = new SafetyTaskUpQuery();

    @Inject
    public SafetyTaskPresenter() {

    }

    @Override
    public void getTaskById(String taskId) {
        mMoudle.getTaskById(taskId)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<SafetyPatrolTaskDto>>() {
                    @Override
                    public void onNext(BaseResponse<SafetyPatrolTaskDto> baseResponse) {
                        if (baseResponse != null && isViewAttached()) {
                            getMvpView().showTaskData(baseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void upSafetyPatrolTask(String taskId) {
        mMoudle.upSafetyPatrolTask(taskId, query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> baseResponse) {
                        if (baseResponse != null && isViewAttached()) {
                            getMvpView().showTaskUpData(baseResponse.getData());
                        }
                    }
                });
    }
}
