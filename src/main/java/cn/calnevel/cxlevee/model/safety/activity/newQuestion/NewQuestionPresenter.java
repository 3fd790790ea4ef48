/*
 * Drives the patrol-report screen: each public method asks NewQuestionMoudle for an Observable,
 * applies the two thread transformers from ActivityPresenter, and subscribes with a NetSubseriber
 * whose onNext forwards the result to one IView method. Two calls depend on state held here:
 * postSafetyPatrolProblem sends the public query object, and getSafetyCheckListTree uses the
 * values set through setOrgType and setProblemType.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.bean.SafetyCheckTreeBean;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.dto.WbsDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;

import java.util.List;

import javax.inject.Inject;

public class NewQuestionPresenter extends ActivityPresenter<NewQuestionContract.IView, NewQuestionMoudle>
        implements NewQuestionContract.IPresenter {
    /**
     * Public and never reset in this class, so postSafetyPatrolProblem sends whatever fields are
     * set on it when it runs, including any left over from an earlier submit.
     */
    public NewSafetyQuestionQuery query = new NewSafetyQuestionQuery();
    /**
     * Passed as the organisation id to getSafetyCheckListTree; it stays null until setOrgType is
     * called, and a null is forwarded unchanged.
     */
    private String orgType;
    /**
     * Sent as the checkType argument of the check-list tree request; the problem_type lookup in
     * getMap does not use it.
     */
    private String problemType;

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }

    @Inject
    public NewQuestionPresenter() {

    }

    @Override
    public void getMap() {
        // Each subscriber here overrides only onNext, so failures are left to NetSubseriber's own
        // handling and this class makes no view call on error.
        mMoudle.getMap()
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>() {
                    @Override
                    public void onNext(MapDto data) {
                        // A null payload or a detached view ends the call silently, and nothing is
                        // kept for a view that attaches later.
                        if (data == null || !isViewAttached()) return;
                        getMvpView().showMapData(data);
                    }
                });
    }

    @Override
    public void getOrgBidding(String departId) {
        mMoudle.getOrgBidding(departId)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<OrgBiddingDto>() {
                    @Override
                    public void onNext(OrgBiddingDto data) {
                        if (data == null || !isViewAttached()) return;
                        getMvpView().showOrgBiddingData(data);
                    }

                });
    }

    @Override
    public void getWbsMap() {
        mMoudle.getWbsMap()
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>() {
                    @Override
                    public void onNext(MapDto data) {
                        if (data == null || !isViewAttached()) return;
                        getMvpView().showWbsMapData(data);
                    }
                });
    }

    @Override
    public void getSeverityMap() {
        mMoudle.getSeverityMap()
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>() {
                    @Override
                    public void onNext(MapDto data) {
                        if (data == null || !isViewAttached()) return;
                        getMvpView().showSeverityMapData(data);
                    }
                });
    }


    @Override
    public void getWbs(String parentWbsId) {
        mMoudle.getWbs(parentWbsId)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<List<WbsDto>>>() {
                    @Override
                    public void onNext(BaseResponse<List<WbsDto>> data) {
                        if (data == null || !isViewAttached()) return;
                        // Only the BaseResponse wrapper is null-checked; getData() goes to the
                        // view as returned, so showWbsData may receive null.
                        getMvpView().showWbsData(data.getData());
                    }
                });
    }

    @Override
    public void postSafetyPatrolProblem() {
        // The module serialises query as soon as this call is made, so the view must finish
        // setting its fields first, and later changes do not alter this request's body.
        mMoudle.postSafetyPatrolProblem(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<SafetyPatrolProblemDto>>() {
                    @Override
                    public void onNext(BaseResponse<SafetyPatrolProblemDto> data) {
                        if (data == null || !isViewAttached()) return;
                        getMvpView().showSafetyPatrolProblemData(data.getData());
                    }
                });
    }

    @Override
    public void getSafetyCheckListTree() {
        // Both setters must run before this call; problemType fills the module's checkType
        // parameter.
        mMoudle.getSafetyCheckListTree(orgType,problemType)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<List<SafetyCheckTreeBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<SafetyCheckTreeBean>> data) {
                        if (data == null || !isViewAttached()) return;
                        getMvpView().showWSafetyCheckListTree(data.getData());
                    }
                });
    }
}
