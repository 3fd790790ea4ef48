/*
 * Sets the model field of a PagerImagePresenter that already exists. Each injectMembers call
 * fetches a PagerImageMoudle from the provider and passes it to the shared BasePresenter helper.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagerImagePresenter_MembersInjector implements MembersInjector<PagerImagePresenter> {
  private final Provider<PagerImageMoudle> mMoudleProvider;

  public PagerImagePresenter_MembersInjector(Provider<PagerImageMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PagerImagePresenter> create(
      Provider<PagerImageMoudle> mMoudleProvider) {
    return new PagerImagePresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PagerImagePresenter instance) {
    // This is the same step PagerImagePresenter_Factory.get() performs after construction, applied
    // here to an object built elsewhere.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
