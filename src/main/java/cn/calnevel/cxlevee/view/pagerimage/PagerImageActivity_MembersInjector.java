/*
 * Fills the presenter field of a PagerImageActivity. Each injectMembers call asks the provider for
 * a PagerImagePresenter and passes it to the shared MvpActivity helper, which sets it on the given
 * instance.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagerImageActivity_MembersInjector implements MembersInjector<PagerImageActivity> {
  private final Provider<PagerImagePresenter> mPresenterProvider;

  public PagerImageActivity_MembersInjector(Provider<PagerImagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Stores the provider only. A presenter is fetched on every injectMembers call.
   */
  public static MembersInjector<PagerImageActivity> create(
      Provider<PagerImagePresenter> mPresenterProvider) {
    return new PagerImageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PagerImageActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
