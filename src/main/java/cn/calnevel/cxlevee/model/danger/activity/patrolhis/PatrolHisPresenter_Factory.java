/*
 * Builds a PatrolHisPresenter with its constructor and then stores a Moudle from the provider
 * through BasePresenter_MembersInjector. This gives each presenter from get a Moudle before use.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolHisPresenter_Factory implements Factory<PatrolHisPresenter> {
  private final Provider<PatrolHisMoudle> mMoudleProvider;

  public PatrolHisPresenter_Factory(Provider<PatrolHisMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolHisPresenter get() {
    PatrolHisPresenter instance = newPatrolHisPresenter();
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolHisPresenter_Factory create(Provider<PatrolHisMoudle> mMoudleProvider) {
    return new PatrolHisPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter with no Moudle set; only get adds one.
   */
  public static PatrolHisPresenter newPatrolHisPresenter() {
    return new PatrolHisPresenter();
  }
}
