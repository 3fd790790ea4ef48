/*
 * Presenter for the image pager screen with no methods of its own. Its view and model types are
 * ActivityPresenter's type arguments.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

/**
 * PagerImagePresenter
 * <p>
 */
public class PagerImagePresenter extends ActivityPresenter<PagerImageContract.View, PagerImageMoudle>
        implements PagerImageContract.Presenter {

    @Inject
    public PagerImagePresenter() {
    }
}
