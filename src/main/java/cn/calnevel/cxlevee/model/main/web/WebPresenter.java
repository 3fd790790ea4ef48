/*
 * Requests update data from the module through the callbackOnIOThread and verifyOnMainThread
 * transformers. Each non-null result is then passed to the view's showUpdate.
 */
package cn.calnevel.cxlevee.model.main.web;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.dto.UpdateDTO;

import javax.inject.Inject;

public class WebPresenter extends ActivityPresenter<WebContract.IView, WebMoudle> implements WebContract.IPresenter {

    @Inject
    public WebPresenter() {
    }

    @Override
    public void getUpdate() {
        mMoudle.getUpdate().compose(callbackOnIOThread()).compose(verifyOnMainThread()).subscribe(new NetSubseriber<UpdateDTO>() {
            @Override
            public void onNext(UpdateDTO update) {
                if (update != null) {
                    // The view check drops a response that arrives after the activity has
                    // detached.
                    if (isViewAttached()) {
                        getMvpView().showUpdate(update);
                    }
                }
            }

        });
    }

}
