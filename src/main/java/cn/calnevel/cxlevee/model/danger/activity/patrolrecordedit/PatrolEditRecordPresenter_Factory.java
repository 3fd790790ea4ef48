/*
 * Builds a PatrolEditRecordPresenter in two steps: it constructs the presenter, then injects a
 * model taken from the Provider through BasePresenter_MembersInjector.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolEditRecordPresenter_Factory implements Factory<PatrolEditRecordPresenter> {
  private final Provider<PatrolEditRecordMoudle> mMoudleProvider;

  public PatrolEditRecordPresenter_Factory(Provider<PatrolEditRecordMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolEditRecordPresenter get() {
    PatrolEditRecordPresenter instance = newPatrolEditRecordPresenter();
    // The model is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolEditRecordPresenter_Factory create(
      Provider<PatrolEditRecordMoudle> mMoudleProvider) {
    return new PatrolEditRecordPresenter_Factory(mMoudleProvider);
  }

  /**
   * Constructs the presenter without injection, so a caller of this method must set the model
   * separately.
   */
  public static PatrolEditRecordPresenter newPatrolEditRecordPresenter() {
    return new PatrolEditRecordPresenter();
  }
}
