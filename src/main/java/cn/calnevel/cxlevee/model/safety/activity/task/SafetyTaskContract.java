/*
 * Defines the safety task screen's three roles. The view receives a loaded task and the result of
 * ending it. The model returns RxJava observables to fetch a task by id and to upload a
 * SafetyTaskUpQuery. The presenter exposes matching calls that take only the task id.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.base.BaseResponse;
import cn.calnevel.cxlevee.bean.dto.SafetyPatrolTaskDto;
import cn.calnevel.cxlevee.bean.query.SafetyTaskUpQuery;

import io.reactivex.Observable;

public interface SafetyTaskContract {
    interface IView extends ActivityView {
        void showTaskData(SafetyPatrolTaskDto task);

        void showTaskUpData(Object msg);
    }

    interface IMoudle extends Moudle {
        Observable<BaseResponse<SafetyPatrolTaskDto>> getTaskById(String taskId);

        Observable<BaseResponse<Object>> upSafetyPatrolTask(String taskId, SafetyTaskUpQuery query);
    }

    interface IPresenter {
        void getTaskById(String taskId);

        void upSafetyPatrolTask(String taskId);
    }
}
