/*
 * Presenter for the safety screen with no logic of its own; its module is set by injection after
 * construction.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class SafetyPresenter extends ActivityPresenter<SafetyContract.IView, SafetyMoudle> implements SafetyContract.IPresenter{
    @Inject
    public SafetyPresenter() {
    }

}
