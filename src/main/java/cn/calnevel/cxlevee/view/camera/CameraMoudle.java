/*
 * Camera screen model with no state or methods, built through its injectable no-argument
 * constructor.
 */
package cn.calnevel.cxlevee.view.camera;

import javax.inject.Inject;

/**
 * CameraMoudle
 *
 */
public class CameraMoudle implements CameraContract.Moudle {

    @Inject
    public CameraMoudle() {
    }
}
