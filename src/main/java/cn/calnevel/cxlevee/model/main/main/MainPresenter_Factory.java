/*
 * Dagger factory for MainPresenter. get first calls the no-argument constructor, then takes a
 * MainMoudle from the provider and sets it through the base presenter's injector. Each call
 * therefore returns a new presenter with its model already in place.
 */
package cn.calnevel.cxlevee.model.main.main;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainMoudle> mMoudleProvider;

  public MainPresenter_Factory(Provider<MainMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newMainPresenter();
      BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
      return instance;
  }

  public static MainPresenter_Factory create(Provider<MainMoudle> mMoudleProvider) {
    return new MainPresenter_Factory(mMoudleProvider);
  }

  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
