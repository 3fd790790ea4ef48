/*
 * Presenter for the camera screen with no methods of its own. Its view and model types are
 * ActivityPresenter's type arguments.
 */
package cn.calnevel.cxlevee.view.camera;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

/**
 * CameraPresenter
 * <p>
 */
public class CameraPresenter extends ActivityPresenter<CameraContract.View, CameraMoudle>
        implements CameraContract.Presenter {

    @Inject
    public CameraPresenter() {
    }
}
