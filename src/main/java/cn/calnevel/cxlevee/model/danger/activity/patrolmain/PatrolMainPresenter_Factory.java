/*
 * Dagger factory that builds a PatrolMainPresenter with its constructor and then sets the
 * presenter's mMoudle from the provider, so get() returns a presenter whose module is ready. Each
 * get() makes a new presenter and asks the provider for a module.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolMainPresenter_Factory implements Factory<PatrolMainPresenter> {
  private final Provider<PatrolMainMoudle> mMoudleProvider;

  public PatrolMainPresenter_Factory(Provider<PatrolMainMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolMainPresenter get() {
    PatrolMainPresenter instance = new PatrolMainPresenter();
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolMainPresenter_Factory create(Provider<PatrolMainMoudle> mMoudleProvider) {
    return new PatrolMainPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter with mMoudle unset, so it must be injected before postHazardRecordSave
   * uses the module.
   */
  public static PatrolMainPresenter newPatrolMainPresenter() {
    return new PatrolMainPresenter();
  }
}
