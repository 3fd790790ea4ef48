/*
 * Dagger factory for WebPresenter. get first calls the no-argument constructor, then takes a
 * WebMoudle from the provider and sets it through the base presenter's injector. Each call
 * therefore returns a new presenter with its model already in place.
 */
package cn.calnevel.cxlevee.model.main.safetyWeb;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebMoudle> mMoudleProvider;

  public WebPresenter_Factory(Provider<WebMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public WebPresenter get() {
    WebPresenter instance = newWebPresenter();
      BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
      return instance;
  }

  public static WebPresenter_Factory create(Provider<WebMoudle> mMoudleProvider) {
    return new WebPresenter_Factory(mMoudleProvider);
  }

  public static WebPresenter newWebPresenter() {
    return new WebPresenter();
  }
}
