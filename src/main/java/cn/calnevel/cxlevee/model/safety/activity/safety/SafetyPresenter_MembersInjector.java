/*
 * Sets the module on a SafetyPresenter that already exists, rather than building one. create()
 * only wraps the provider, and each injectMembers() call asks it for a module and hands it to
 * BasePresenter_MembersInjector.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyPresenter_MembersInjector implements MembersInjector<SafetyPresenter> {
  private final Provider<SafetyMoudle> mMoudleProvider;

  public SafetyPresenter_MembersInjector(Provider<SafetyMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<SafetyPresenter> create(Provider<SafetyMoudle> mMoudleProvider) {
    return new SafetyPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(SafetyPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
