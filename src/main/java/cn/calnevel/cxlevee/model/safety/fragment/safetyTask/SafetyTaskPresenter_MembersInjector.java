/*
 * Injects the module into an already-built SafetyTaskPresenter, for instances that were not
 * created through the factory.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyTaskPresenter_MembersInjector implements MembersInjector<SafetyTaskPresenter> {
  private final Provider<SafetyTaskMoudle> mMoudleProvider;

  public SafetyTaskPresenter_MembersInjector(Provider<SafetyTaskMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<SafetyTaskPresenter> create(
      Provider<SafetyTaskMoudle> mMoudleProvider) {
    return new SafetyTaskPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(SafetyTaskPresenter instance) {
    // Uses the same base-presenter injection step as the factory, so both paths leave the
    // presenter in the same state.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
