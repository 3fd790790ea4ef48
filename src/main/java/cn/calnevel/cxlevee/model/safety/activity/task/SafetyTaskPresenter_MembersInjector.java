/*
 * Sets the model on an existing SafetyTaskPresenter. injectMembers takes a SafetyTaskMoudle from
 * the provider and passes it, with the presenter, to the shared presenter injector's
 * injectMMoudle.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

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
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
