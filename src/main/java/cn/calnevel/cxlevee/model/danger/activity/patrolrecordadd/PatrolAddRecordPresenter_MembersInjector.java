/*
 * Dagger members injector that sets mMoudle on an existing PatrolAddRecordPresenter, fetching a
 * PatrolAddRecordMoudle from the provider on each injectMembers call; this is the same step
 * PatrolAddRecordPresenter_Factory.get performs after construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolAddRecordPresenter_MembersInjector
    implements MembersInjector<PatrolAddRecordPresenter> {
  private final Provider<PatrolAddRecordMoudle> mMoudleProvider;

  public PatrolAddRecordPresenter_MembersInjector(Provider<PatrolAddRecordMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolAddRecordPresenter> create(
      Provider<PatrolAddRecordMoudle> mMoudleProvider) {
    return new PatrolAddRecordPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolAddRecordPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
