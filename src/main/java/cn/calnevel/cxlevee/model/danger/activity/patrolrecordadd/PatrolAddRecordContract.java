/*
 * Empty View, Moudle and Presenter interfaces that tie the add-record types to the base MVP types
 * without adding any methods.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import cn.calnevel.cxlevee.base.mvp.ActivityView;

public interface PatrolAddRecordContract {
    public interface View extends ActivityView {
    }

    public interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {

    }

    public interface Presenter {

    }
}
