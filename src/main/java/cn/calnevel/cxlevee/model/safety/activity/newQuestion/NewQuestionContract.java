/*
 * Defines the three roles of the patrol-report screen and how they pair up: each IPresenter call
 * has an IMoudle counterpart that returns an RxJava Observable, and its result ends in one IView
 * show method. Lookup tables and the organisation bidding come back as bare DTOs, while WBS
 * children, the check-list tree and the submitted problem arrive wrapped in BaseResponse, which
 * the presenter unwraps before the view sees them.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.bean.SafetyCheckTreeBean;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgBiddingDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolProblemDto;
import cn.calnevel.cxlevee.bean.dto.WbsDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyQuestionQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * 巡查上报
 */
public interface NewQuestionContract {

    interface IView extends ActivityView {

        void showMapData(MapDto mapDto);

        void showOrgBiddingData(OrgBiddingDto orgBiddingDto);

        void showWbsMapData(MapDto mapDto);

        void showSeverityMapData(MapDto mapDto);

        void showWbsData(List<WbsDto> wbsDtos);

        void showSafetyPatrolProblemData(SafetyPatrolProblemDto safetyPatrolProblemDto);

        void showWSafetyCheckListTree(List<SafetyCheckTreeBean> safetyCheckTreeBeans);
    }

    interface IMoudle extends Moudle {
        Observable<MapDto> getMap();

        Observable<OrgBiddingDto> getOrgBidding(String departId);

        Observable<MapDto> getWbsMap();

        Observable<MapDto> getSeverityMap();

        Observable<BaseResponse<List<WbsDto>>> getWbs(String parentWbsId);

        Observable<BaseResponse<List<SafetyCheckTreeBean>>> getSafetyCheckListTree(String orgId, String checkType);

        Observable<BaseResponse<SafetyPatrolProblemDto>> postSafetyPatrolProblem(NewSafetyQuestionQuery query);

    }

    /**
     * Unlike their IMoudle counterparts, getSafetyCheckListTree and postSafetyPatrolProblem take
     * no arguments here, so an implementing presenter must supply the organisation id, check type
     * and query from its own state.
     */
    interface IPresenter {
        void getMap();

        void getOrgBidding(String departId);

        void getWbsMap();

        void getSeverityMap();

        void getWbs(String parentWbsId);

        void postSafetyPatrolProblem();

        void getSafetyCheckListTree();
    }
}
