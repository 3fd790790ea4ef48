/*
 * Defines three layers for the new-task screen. IMoudle returns one RxJava Observable per server
 * request. IPresenter has a matching void method that starts each request. IView has a show method
 * for each result. getBid and postSafetyPatrolTask come wrapped in BaseResponse at the IMoudle
 * level, while the IView methods take only the inner data.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.BidSectionDto;
import cn.calnevel.cxlevee.bean.dto.MapDto;
import cn.calnevel.cxlevee.bean.dto.OrgDto;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.dto.UserDto;
import cn.calnevel.cxlevee.bean.dto.UserOrgDto;
import cn.calnevel.cxlevee.bean.query.NewSafetyTaskQuery;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface NewTaskContract {
    interface IMoudle extends Moudle {

        /**
         * Each map key is a group name, and its value holds that group's users; the view turns
         * this into a two-level selection tree.
         */
        Observable<Map<String,List<UserOrgDto>>> getUsersByFirstOrg();

        Observable<List<OrgDto>> getOrgTree();

        Observable<UserDto> getUsers();

        Observable<MapDto> getMap();

        Observable<BaseResponse<List<BidSectionDto>>> getBid();

        /**
         * The query becomes the request body of the call that creates the task; the result carries
         * the new task, whose id the view uses.
         */
        Observable<BaseResponse<SafetyPatrolTaskDto>> postSafetyPatrolTask(NewSafetyTaskQuery query);
    }

    interface IView extends ActivityView {

        void showOrgTree(List<OrgDto> dto);

        void showUsersByFirstOrg(Map<String,List<UserOrgDto>> map);

        void showUsersData(UserDto dto);

        void showMapData(MapDto dto);

        void showBidData( List<BidSectionDto>  bid);

        void showSafetyPatrolTaskData(SafetyPatrolTaskDto  bid);
    }

    interface IPresenter {

        void getUsersByFirstOrg();

        void getOrgTree();

        void getUsers();

        void getMap();

        void getBid();

        void postSafetyPatrolTask(NewSafetyTaskQuery query);
    }
}
