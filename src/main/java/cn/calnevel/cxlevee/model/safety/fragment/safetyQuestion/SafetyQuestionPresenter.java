/*
 * Drives the safety-question fragment. Each method asks the model for an Observable, passes it
 * through FragmentPresenter's callbackOnIOThread and then verifyOnMainThread, and subscribes with
 * a NetSubseriber whose onNext forwards the result to a matching show method on the view. The
 * public query and feedDateQuery objects are shared state: callers fill them in before calling the
 * statistics, list or post methods, which read them at call time. Every onNext first checks that
 * the response is non-null and that a view is still attached, so results arriving after detach are
 * dropped.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import cn.calnevel.cxlevee.base.mvp.FragmentPresenter;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;
import cn.calnevel.cxlevee.bean.query.SafetyQuestionQuery;

import java.util.List;

import javax.inject.Inject;

/**
 * 安全巡查
 */
public class SafetyQuestionPresenter extends FragmentPresenter<SafetyQuestionContract.IView, SafetyQuestionMoudle> implements SafetyQuestionContract.IPresenter {

    /**
     * Filter state read by both statistics calls and by getSafetyPatrolProblem. One instance is
     * reused, so values such as the page index stay set for later requests until they are changed.
     */
    public SafetyQuestionQuery query = new SafetyQuestionQuery();
    /**
     * Body for postSafetyPatrolProblemFeedDate. The model serializes the whole object, so fields
     * left over from a previous post are sent again unless they are reset.
     */
    public NewSafetyQuestionQuery feedDateQuery = new NewSafetyQuestionQuery();


    /**
     * Empty injectable constructor. mMoudle is set only afterwards by the factory or the members
     * injector, so no model call can be made until injection has run.
     */
    @Inject
    public SafetyQuestionPresenter() {

    }
    @Override
    public void getBid() {
        // Requires mMoudle to be injected; the subscriber's callbacks run only after both compose
        // transformers have been applied.
        mMoudle.getBid()
                .compose(this.<BaseResponse<List<BidSectionDto>>>callbackOnIOThread())
                .compose(this.<BaseResponse<List<BidSectionDto>>>verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<List<BidSectionDto>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BidSectionDto>> response) {
                        // Only the response itself is null-checked; a null getData() is passed on
                        // to showBidData unchanged.
                        if (response != null && isViewAttached()) {
                            getMvpView().showBidData(response.getData());
                        }
                    }

                    // Completion needs no action, because the view is updated only from onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMapStatus() {
        mMoudle.getMapStatus()
                .compose(this.<MapDto>callbackOnIOThread())
                .compose(this.<MapDto>verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>() {
                    @Override
                    public void onNext(MapDto dto) {
                        // A null dto or a detached view drops the result without notice; nothing
                        // is retried.
                        if (dto != null && isViewAttached()) {
                            getMvpView().showMapStatusData(dto);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getMapType() {
        mMoudle.getMapType()
                .compose(this.<MapDto>callbackOnIOThread())
                .compose(this.<MapDto>verifyOnMainThread())
                .subscribe(new NetSubseriber<MapDto>() {
                    @Override
                    public void onNext(MapDto dto) {
                        if (dto != null && isViewAttached()) {
                            getMvpView().showMapTypeData(dto);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSafetyPatrolProblemStatistics() {
        // Sends only the section id held in query, so the section must be set before calling.
        mMoudle.getSafetyPatrolProblemStatistics(query)
                .compose(this.<BaseResponse<ProblemStatisticsDto>>callbackOnIOThread())
                .compose(this.<BaseResponse<ProblemStatisticsDto>>verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<ProblemStatisticsDto>>() {
                    @Override
                    public void onNext(BaseResponse<ProblemStatisticsDto> response) {
                        if (response != null && isViewAttached()) {
                            getMvpView().showStatisticsData(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSafetyPatrolProblemPostponeStatistics() {
        // Postponed-problem statistics arrive as a String in the response data and are passed to
        // the view without parsing.
        mMoudle.getSafetyPatrolProblemPostponeStatistics(query)
                .compose(this.<BaseResponse<String>>callbackOnIOThread())
                .compose(this.<BaseResponse<String>>verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response != null && isViewAttached()) {
                            getMvpView().showStatisticsPostponeData(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSafetyPatrolProblem() {
        // Reads task, section, problem type, patrol status, paging, sort order and the related-me
        // and postponed flags from query at the moment of the call.
        mMoudle.getSafetyPatrolProblem(query)
                .compose(this.<BaseResponse<PageResponse<SafetyPatrolProblemDto>>>callbackOnIOThread())
                .compose(this.<BaseResponse<PageResponse<SafetyPatrolProblemDto>>>verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<PageResponse<SafetyPatrolProblemDto>>>() {
                    @Override
                    public void onNext(BaseResponse<PageResponse<SafetyPatrolProblemDto>> response) {
                        // Unlike the other handlers, this one also checks getData(), because the
                        // next line dereferences it to reach getContent(); a null page would
                        // otherwise throw inside onNext.
                        if (response != null && response.getData() != null && isViewAttached()) {
                            // Only the page content is forwarded; any other PageResponse fields
                            // are dropped at this point.
                            getMvpView().showSafetyPatrolProblemData(response.getData().getContent());
                        }
                    }
                });
    }

    @Override
    public void postSafetyPatrolProblemFeedDate() {
        // Posts feedDateQuery as JSON, so it must be filled in before this call.
        mMoudle.postSafetyPatrolProblemFeedDate(feedDateQuery)
                .compose(this.<BaseResponse<SafetyPatrolProblemDto>>callbackOnIOThread())
                .compose(this.<BaseResponse<SafetyPatrolProblemDto>>verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<SafetyPatrolProblemDto>>() {
                    @Override
                    public void onNext(BaseResponse<SafetyPatrolProblemDto> response) {
                        if (response != null && isViewAttached()) {
                            getMvpView().showSafetyPatrolProblemFeedDate(response.getData());
                        }
                    }
                });
    }

    @Override
    public void delSafetyPatrolProblem(String problemId) {
        mMoudle.delSafetyPatrolProblem(problemId)
                .compose(this.<BaseResponse<Object>>callbackOnIOThread())
                .compose(this.<BaseResponse<Object>>verifyOnMainThread())
                .subscribe(new NetSubseriber<BaseResponse<Object>>() {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response != null && isViewAttached()) {
                            // The whole BaseResponse is handed to the view, not just getData().
                            getMvpView().showDelProblemData(response);
                        }
                    }
                });
    }
}
