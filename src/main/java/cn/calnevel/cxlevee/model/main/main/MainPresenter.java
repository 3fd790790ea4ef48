/*
 * Presenter for the main screen that adds nothing to ActivityPresenter beyond a Dagger-injectable
 * constructor.
 */
package cn.calnevel.cxlevee.model.main.main;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class MainPresenter extends ActivityPresenter<MainContract.IView, MainMoudle> implements MainContract.IPresenter{
    @Inject public  MainPresenter(){

    }
}
