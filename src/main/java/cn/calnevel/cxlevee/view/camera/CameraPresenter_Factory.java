/*
 * Builds a CameraPresenter for injection. get() creates the object through newCameraPresenter,
 * then sets its model field from the provider through the shared BasePresenter helper, so each
 * call returns a new presenter with its model already in place.
 */
package cn.calnevel.cxlevee.view.camera;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  private final Provider<CameraMoudle> mMoudleProvider;

  public CameraPresenter_Factory(Provider<CameraMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public CameraPresenter get() {
    CameraPresenter instance = newCameraPresenter();
    // The model goes in after construction because the constructor takes no arguments, and
    // newCameraPresenter alone does not set it.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static CameraPresenter_Factory create(Provider<CameraMoudle> mMoudleProvider) {
    return new CameraPresenter_Factory(mMoudleProvider);
  }

  public static CameraPresenter newCameraPresenter() {
    return new CameraPresenter();
  }
}
