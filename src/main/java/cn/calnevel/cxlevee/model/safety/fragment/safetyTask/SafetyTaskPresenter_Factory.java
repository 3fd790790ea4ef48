/*
 * Builds SafetyTaskPresenter instances for dependency injection. It creates each presenter with
 * its no-argument constructor and then sets its module from the provider.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyTaskPresenter_Factory implements Factory<SafetyTaskPresenter> {
  private final Provider<SafetyTaskMoudle> mMoudleProvider;

  public SafetyTaskPresenter_Factory(Provider<SafetyTaskMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public SafetyTaskPresenter get() {
    SafetyTaskPresenter instance = new SafetyTaskPresenter();
    // The constructor takes nothing, so the module is only set here after construction; each get()
    // asks the provider again, so each presenter gets whatever module instance the provider
    // returns.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static SafetyTaskPresenter_Factory create(Provider<SafetyTaskMoudle> mMoudleProvider) {
    return new SafetyTaskPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter with no module injected; a members injector must run on it before any
   * request method uses mMoudle.
   */
  public static SafetyTaskPresenter newSafetyTaskPresenter() {
    return new SafetyTaskPresenter();
  }
}
