/*
 * Dagger factory that builds a patrol record presenter together with its model. get() calls the
 * plain constructor, which also creates the query, and then sets the model field from the model
 * provider.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolDangerListPresenter_Factory implements Factory<PatrolDangerListPresenter> {
  private final Provider<PatrolDangerListMoudle> mMoudleProvider;

  public PatrolDangerListPresenter_Factory(Provider<PatrolDangerListMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolDangerListPresenter get() {
    PatrolDangerListPresenter instance = newPatrolDangerListPresenter();
    // The model is set only after construction, so the presenter's constructor must not use it.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolDangerListPresenter_Factory create(
      Provider<PatrolDangerListMoudle> mMoudleProvider) {
    return new PatrolDangerListPresenter_Factory(mMoudleProvider);
  }

  /**
   * Kept separate so callers can construct the presenter without the injection step.
   */
  public static PatrolDangerListPresenter newPatrolDangerListPresenter() {
    return new PatrolDangerListPresenter();
  }
}
