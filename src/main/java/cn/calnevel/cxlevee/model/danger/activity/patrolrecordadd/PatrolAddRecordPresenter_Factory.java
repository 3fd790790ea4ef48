/*
 * Dagger factory that constructs a PatrolAddRecordPresenter and then sets its mMoudle from the
 * provider. Each get() therefore returns a new presenter, with a module fetched on that call.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolAddRecordPresenter_Factory
    implements Factory<PatrolAddRecordPresenter> {
  private final Provider<PatrolAddRecordMoudle> mMoudleProvider;

  public PatrolAddRecordPresenter_Factory(Provider<PatrolAddRecordMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolAddRecordPresenter get() {
    PatrolAddRecordPresenter instance = new PatrolAddRecordPresenter();
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolAddRecordPresenter_Factory create(
      Provider<PatrolAddRecordMoudle> mMoudleProvider) {
    return new PatrolAddRecordPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter whose mMoudle is unset, so the module must be injected separately before
   * use.
   */
  public static PatrolAddRecordPresenter newPatrolAddRecordPresenter() {
    return new PatrolAddRecordPresenter();
  }
}
