/*
 * Presenter for the web screen that adds nothing to ActivityPresenter beyond a Dagger-injectable
 * constructor.
 */
package cn.calnevel.cxlevee.model.main.safetyWeb;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class WebPresenter extends ActivityPresenter<WebContract.IView, WebMoudle> implements WebContract.IPresenter{
    @Inject public  WebPresenter(){

    }
}
