/*
 * Declares the three roles behind the safety patrol problem screen. The module returns RxJava
 * Observables for lookups, statistics, paged problem lists, feedback-date updates and deletion.
 * The presenter methods take no query objects, because the presenter holds the query state that
 * the view fills in. The view gets results back through show callbacks, whose types mostly drop
 * the BaseResponse wrapper. For example, the module's getBid yields a BaseResponse of sections,
 * while showBidData takes the plain section list.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import cn.calnevel.cxlevee.base.mvp.FragmentView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.base.PageResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.ProblemStatisticsDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;
import cn.calnevel.cxlevee.bean.query.SafetyQuestionQuery;

import io.reactivex.Observable;

import java.util.List;

public interface SafetyQuestionContract{


    /**
     * Statistics arrive in two callbacks: a full ProblemStatisticsDto, and a separate postponed
     * count passed as a String.
     */
    interface IView extends FragmentView {
        
        void showBidData(List<BidSectionDto> content);
        void showMapTypeData(MapDto content);
        void showMapStatusData(MapDto content);
        void showDelProblemData(BaseResponse<Object> content);

        void showStatisticsData(ProblemStatisticsDto response);
        void showStatisticsPostponeData(String response);

        void showSafetyPatrolProblemData(List<SafetyPatrolProblemDto> content);
        void showSafetyPatrolProblemFeedDate(SafetyPatrolProblemDto content);
    }

    interface IPresenter {
        void getMapType();
        void getMapStatus();
        void getBid();

        void getSafetyPatrolProblemStatistics();
        void getSafetyPatrolProblemPostponeStatistics();

        void getSafetyPatrolProblem();
        /**
         * Takes no arguments; the fragment fills the presenter's feedDateQuery with the problem id
         * and feedback date before calling.
         */
        void postSafetyPatrolProblemFeedDate();
        void delSafetyPatrolProblem(String id);
    }

    interface IMoudle extends Moudle {
        Observable<MapDto> getMapType();
        Observable<MapDto> getMapStatus();
        Observable<BaseResponse<List<BidSectionDto>>> getBid();
        /**
         * Deletion keeps the raw BaseResponse so the view can check the status code before
         * refreshing.
         */
        Observable<BaseResponse<Object>> delSafetyPatrolProblem(String id);

        Observable<BaseResponse<ProblemStatisticsDto>> getSafetyPatrolProblemStatistics(SafetyQuestionQuery query);
        Observable<BaseResponse<String>> getSafetyPatrolProblemPostponeStatistics(SafetyQuestionQuery query);

        Observable<BaseResponse<PageResponse<SafetyPatrolProblemDto>>> getSafetyPatrolProblem(SafetyQuestionQuery query);
        Observable<BaseResponse<SafetyPatrolProblemDto>> postSafetyPatrolProblemFeedDate(NewSafetyQuestionQuery query);
    }
}
