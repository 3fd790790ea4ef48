/*
 * Dagger factory that builds a patrol indicator presenter together with its model. get() calls the
 * plain constructor and then sets the model field from the model provider.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolIndexPresenter_Factory implements Factory<PatrolIndexPresenter> {
  private final Provider<PatrolIndexMoudle> mMoudleProvider;

  public PatrolIndexPresenter_Factory(Provider<PatrolIndexMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolIndexPresenter get() {
    PatrolIndexPresenter instance = newPatrolIndexPresenter();
    // The model is set only after construction, so the presenter's constructor must not use it.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolIndexPresenter_Factory create(
      Provider<PatrolIndexMoudle> mMoudleProvider) {
    return new PatrolIndexPresenter_Factory(mMoudleProvider);
  }

  /**
   * Kept separate so callers can construct the presenter without the injection step.
   */
  public static PatrolIndexPresenter newPatrolIndexPresenter() {
    return new PatrolIndexPresenter();
  }
}
