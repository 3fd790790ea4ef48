/*
 * Groups the presenter, view and model interfaces of the patrol indicator screen, all of which add
 * no members here.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import cn.calnevel.cxlevee.base.mvp.ActivityView;

/**
 * @描述: 隐患排查指标契约类
 */
public interface PatrolIndexContract {
    interface Presenter {

    }

    interface View extends ActivityView {

    }

    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {

    }
}
