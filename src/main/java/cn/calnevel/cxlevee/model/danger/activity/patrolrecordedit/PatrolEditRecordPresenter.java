/*
 * Presenter for the edit screen with no methods of its own. Its model is set by injection after
 * construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import cn.calnevel.cxlevee.base.mvp.BasePresenter;

import javax.inject.Inject;

public class PatrolEditRecordPresenter extends BasePresenter<PatrolEditRecordContract.View, PatrolEditRecordMoudle> implements PatrolEditRecordContract.Presenter {

    @Inject
    public PatrolEditRecordPresenter() {
    }
}
