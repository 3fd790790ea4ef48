/*
 * Presenter for the add-record contract with no behaviour of its own; Dagger constructs it and
 * sets its module through the BasePresenter members injector.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import cn.calnevel.cxlevee.base.mvp.BasePresenter;

import javax.inject.Inject;

public class PatrolAddRecordPresenter extends BasePresenter<PatrolAddRecordContract.View,PatrolAddRecordMoudle> implements PatrolAddRecordContract.Presenter {

    @Inject
    public PatrolAddRecordPresenter() {
        super();
    }
}
