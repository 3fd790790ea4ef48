/*
 * Injects a PatrolEditRecordMoudle from the Provider into a presenter that already exists. This is
 * the same step PatrolEditRecordPresenter_Factory performs after construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolEditRecordPresenter_MembersInjector implements MembersInjector<PatrolEditRecordPresenter> {
  private final Provider<PatrolEditRecordMoudle> mMoudleProvider;

  public PatrolEditRecordPresenter_MembersInjector(
      Provider<PatrolEditRecordMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolEditRecordPresenter> create(
      Provider<PatrolEditRecordMoudle> mMoudleProvider) {
    return new PatrolEditRecordPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolEditRecordPresenter instance) {
    // Each call asks the Provider again and then passes that model to the shared helper.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
