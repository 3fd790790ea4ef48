/*
 * Fills the presenter field of a CameraActivity. Each injectMembers call asks the provider for a
 * CameraPresenter and hands it to the shared MvpActivity helper, which sets it on the given
 * instance.
 */
package cn.calnevel.cxlevee.view.camera;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<CameraPresenter> mPresenterProvider;

  public CameraActivity_MembersInjector(Provider<CameraPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the provider only. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<CameraPresenter> mPresenterProvider) {
    return new CameraActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
