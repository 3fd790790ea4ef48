/*
 * Sets the model field of a CameraPresenter that already exists. Each injectMembers call fetches a
 * CameraMoudle from the provider and passes it to the shared BasePresenter helper.
 */
package cn.calnevel.cxlevee.view.camera;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraPresenter_MembersInjector implements MembersInjector<CameraPresenter> {
  private final Provider<CameraMoudle> mMoudleProvider;

  public CameraPresenter_MembersInjector(Provider<CameraMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<CameraPresenter> create(Provider<CameraMoudle> mMoudleProvider) {
    return new CameraPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(CameraPresenter instance) {
    // This is the same step CameraPresenter_Factory.get() performs after construction, applied
    // here to an object built elsewhere.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
