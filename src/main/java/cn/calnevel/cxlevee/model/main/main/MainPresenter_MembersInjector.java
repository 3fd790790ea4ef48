/*
 * Sets the model of an already constructed MainPresenter. injectMembers asks the provider for a
 * MainMoudle and passes it to the base presenter's injector, the same step the factory runs right
 * after construction.
 */
package cn.calnevel.cxlevee.model.main.main;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainMoudle> mMoudleProvider;

  public MainPresenter_MembersInjector(Provider<MainMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainMoudle> mMoudleProvider) {
    return new MainPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
