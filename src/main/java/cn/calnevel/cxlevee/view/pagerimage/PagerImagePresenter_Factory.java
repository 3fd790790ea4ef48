/*
 * Builds a PagerImagePresenter for injection. get() creates the object through
 * newPagerImagePresenter, then sets its model field from the provider through the shared
 * BasePresenter helper, so each call returns a new presenter with its model already set.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagerImagePresenter_Factory implements Factory<PagerImagePresenter> {
  private final Provider<PagerImageMoudle> mMoudleProvider;

  public PagerImagePresenter_Factory(Provider<PagerImageMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PagerImagePresenter get() {
    PagerImagePresenter instance = newPagerImagePresenter();
    // The model goes in after construction because the constructor takes no arguments, and
    // newPagerImagePresenter alone does not set it.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PagerImagePresenter_Factory create(Provider<PagerImageMoudle> mMoudleProvider) {
    return new PagerImagePresenter_Factory(mMoudleProvider);
  }

  public static PagerImagePresenter newPagerImagePresenter() {
    return new PagerImagePresenter();
  }
}
