/*
 * Declares the three roles of the patrol entry screen: the View callbacks the activity implements,
 * the Presenter calls it makes, and the Moudle network calls that return RxJava Observables. Every
 * Moudle call takes a PatrolSaveQuery, which the Presenter setters fill before the matching
 * request is made.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.bean.PostResponse;
import cn.calnevel.cxlevee.bean.dto.HardContractSource;
import cn.calnevel.cxlevee.bean.dto.HardContractUser;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;

import io.reactivex.Observable;

import java.util.List;

public interface PatrolToContract {
    interface View extends ActivityView {

        void showRecordSave(PostResponse data);//巡查上传回调
        void showHazardSource(List<HardSource> data);//查询隐患源
        void showHazardContrastSource(List<HardContractSource> data);//查询月度计划统计
        void showHazardContrastUser(HardContractUser data);//查询月度计划-计划与实际次数
        void error(String msg);//错误回调
    }

    /**
     * The setters only store values. postHazardRecordSave sends whatever they hold at that moment,
     * so every upload field must be set before it runs.
     */
    interface Presenter  {
        void hazardSource();//查询隐患源
        void hazardContrastSource();//查询月度计划统计
        void hazardContrastUser();//查询月度计划-计划与实际次数
        void postHazardRecordSave();//上传巡查记录
        /**
         * 设置参数
         */
        void setStartTime(String time);
        void setMonth(String month);
        void setEndTime(String time);
        void setPatrolTime(long time);
        void setSpatialLocationStr(String spatialLocationStr);
        void setMileage(float mileage);
        void setProblems(List<PatrolSaveQuery.ProblemBean> list);
    }

    /**
     * hazardSource returns a bare list, while the two monthly calls wrap their payload in
     * BaseResponse, which the presenter unwraps with getData.
     */
    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {
        /**
         * The PostResponse code and message are what showRecordSave checks.
         */
        Observable<PostResponse> postHazardRecordSave(PatrolSaveQuery query);//上传巡查记录
        Observable<List<HardSource>> hazardSource(PatrolSaveQuery query);//查询隐患源
        Observable<BaseResponse<List<HardContractSource>>> hazardContrastSource(PatrolSaveQuery query);//月度计划统计
        Observable<BaseResponse<HardContractUser>> hazardContrastUser(PatrolSaveQuery query);//月度计划统计-计划与实际次数
    }
}
