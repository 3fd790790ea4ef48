/*
 * Presenter for the patrol indicator screen that adds nothing to ActivityPresenter. Its model is
 * set by Dagger after it is constructed.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class PatrolIndexPresenter extends ActivityPresenter<PatrolIndexContract.View, PatrolIndexMoudle> implements PatrolIndexContract.Presenter {

    @Inject
    public PatrolIndexPresenter() {
        super();
    }

}
