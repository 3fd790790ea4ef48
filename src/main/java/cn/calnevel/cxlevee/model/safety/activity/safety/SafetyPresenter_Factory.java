/*
 * Builds SafetyPresenter objects for Dagger. Each get() call constructs a presenter and then sets
 * its module through BasePresenter_MembersInjector, asking the stored provider for a module every
 * time.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyPresenter_Factory implements Factory<SafetyPresenter> {
  private final Provider<SafetyMoudle> mMoudleProvider;

  public SafetyPresenter_Factory(Provider<SafetyMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public SafetyPresenter get() {
    SafetyPresenter instance = new SafetyPresenter();
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static SafetyPresenter_Factory create(Provider<SafetyMoudle> mMoudleProvider) {
    return new SafetyPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a bare presenter with no module set, so any module injection is left to the caller.
   */
  public static SafetyPresenter newSafetyPresenter() {
    return new SafetyPresenter();
  }
}
