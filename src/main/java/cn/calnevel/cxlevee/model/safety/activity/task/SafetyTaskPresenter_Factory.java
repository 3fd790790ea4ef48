/*
 * Builds SafetyTaskPresenter instances: get creates a presenter and sets its model from the model
 * provider through the shared presenter injector before returning it. newSafetyTaskPresenter
 * returns a presenter with no model set.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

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
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static SafetyTaskPresenter_Factory create(Provider<SafetyTaskMoudle> mMoudleProvider) {
    return new SafetyTaskPresenter_Factory(mMoudleProvider);
  }

  public static SafetyTaskPresenter newSafetyTaskPresenter() {
    return new SafetyTaskPresenter();
  }
}
