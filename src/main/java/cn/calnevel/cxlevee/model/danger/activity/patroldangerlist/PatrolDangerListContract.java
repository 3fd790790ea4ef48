/*
 * Defines the parts of the patrol record screen. The presenter fetches a record by a stored id,
 * the view receives either the record or an error message, and the model returns the record as an
 * Observable for a DangerQuery.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.bean.dto.HazardRecordDto;
import cn.calnevel.cxlevee.bean.query.DangerQuery;

import io.reactivex.Observable;

/**
 * @描述: 隐患巡查列表契约类
 */
public interface PatrolDangerListContract {

    interface Presenter {
        void getRecordDetail();
        /**
         * Must be called before getRecordDetail, which sends the id stored by this call.
         */
        void setId(String id);
    }

    interface View extends ActivityView {
        void showRecordDetail(HazardRecordDto hazardRecordDto);
        void error(String msg);
    }

    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {
        /**
         * Only the query's id is used by the implementation.
         */
        Observable<HazardRecordDto> getRecordDetail(DangerQuery query);
    }
}
