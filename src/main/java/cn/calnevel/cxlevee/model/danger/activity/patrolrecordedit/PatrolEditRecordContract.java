/*
 * Groups the empty view, model and presenter interfaces that the edit-record classes implement.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import cn.calnevel.cxlevee.base.mvp.ActivityView;

public interface PatrolEditRecordContract {
    interface View extends ActivityView {
    }

    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {
    }

    interface Presenter {
    }
}
