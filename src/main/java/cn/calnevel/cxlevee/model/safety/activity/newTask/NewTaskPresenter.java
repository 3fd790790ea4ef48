/*
 * Connects the new-task view to NewTaskMoudle. Each method subscribes to the matching Observable,
 * applies the callbackOnIOThread and verifyOnMainThread transformers from ActivityPresenter, and
 * in onNext hands the result to the matching view method. A result is passed on only when it is
 * non-null and the view is still attached, so a response that arrives after the view detaches is
 * dropped. Errors and completion are left to NetSubseriber, which does not override them here.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.dto.UserDto;
import cn.calnevel.cxlevee.bean.dto.UserOrgDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyTaskQuery;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewTaskPresenter extends ActivityPresenter<NewTaskContract.IView, NewTaskMoudle> implements NewTaskContract.IPresenter {
    @Inject
    public NewTaskPresenter() {
    }


    @Override
    public void getUsersByFirstOrg() {
        // The result reaches showUsersByFirstOrg, which builds the participant tree and its
        // dialog.
        mMoudle.getUsersByFirstOrg()
                .compose(this.callbackOnIOThread())
                .compose(this.verifyOnMainThread())
                .subscribe(new NetSubseriber<Map<String,List<UserOrgDto>>>( ) {
                    @Override
                    public void onNext(Map<String,List<UserOrgDto>> result) {
                        if (result != null && isViewAttached()) {
                            getMvpView().showUsersByFirstOrg(result);
                        }
                    }

                });
    }

    @Override
    public void getOrgTree() {
        mMoudle.getOrgTree()
                .compose(this.callbackOnIOThread())
                .compose(this.verifyOnMainThread())
                .subscribe(new NetSubseriber<List<OrgDto>>( ) {
                    @Override
                    public void onNext(List<OrgDto> result) {
                        if (result != null && isViewAttached()) {
                            getMvpView().showOrgTree(result);
                        }
                    }

                });
    }

    @Override
    public void getUsers() {
        mMoudle.getUsers()
                .compose(this.callbackOnIOThread())
                .compose(this.verifyOnMainThread())
                .subscribe(new NetSubseriber<UserDto>( ) {
                    @Override
                    public void onNext(UserDto result) {
                        if (result != null && isViewAttached()) {
                            getMvpView().showUsersData(result);
                        }
                    }

                });
    }

    @Override
    public void getMap() {
        // The MapDto goes to showMapData, which indexes its entries by label for the patrol type
        // lookup on submit.
        mMoudle.getMap()
                .compose(this.callbackOnIOThread())
                .compose(this.verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>( ) {
                    @Override
                    public void onNext(MapDto result) {
                        if (result != null && isViewAttached()) {
                            getMvpView().showMapData(result);
                        }
                    }

                });
    }

    @Override
    public void getBid() {
        mMoudle.getBid()
                .compose(this.callbackOnIOThread())
                .compose(this.verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<List<BidSectionDto>>>( ) {
                    @Override
                    public void onNext(BaseResponse<List<BidSectionDto>>  result) {
                        // The null check covers only the wrapper; getData() is passed to the view
                        // as it is.
                        if (result != null && isViewAttached()) {
                            getMvpView().showBidData(result.getData());
                        }
                    }

                });
    }

    @Override
    public void postSafetyPatrolTask(NewSafetyTaskQuery query) {
        mMoudle.postSafetyPatrolTask(query)
                .compose(this.callbackOnIOThread())
                .compose(this.verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<SafetyPatrolTaskDto>>( ) {
                    @Override
                    public void onNext(BaseResponse<SafetyPatrolTaskDto>  result) {
                        // The view reads the id from getData(), then navigates and finishes, so
                        // this onNext ends the screen.
                        if (result != null && isViewAttached()) {
                            getMvpView().showSafetyPatrolTaskData(result.getData());
                        }
                    }

                });
    }
}
