/*
 * Builds PatrolToPresenter objects: get calls the no-argument constructor and then sets mMoudle
 * through BasePresenter_MembersInjector with a module from the provider. Because the module is set
 * only after construction, the constructor must not use mMoudle; it only reads context values.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatrolToPresenter_Factory implements Factory<PatrolToPresenter> {
  private final Provider<PatrolToMoudle> mMoudleProvider;

  public PatrolToPresenter_Factory(Provider<PatrolToMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public PatrolToPresenter get() {
    PatrolToPresenter instance = newPatrolToPresenter();
    // A module is requested from the provider for every presenter built.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static PatrolToPresenter_Factory create(Provider<PatrolToMoudle> mMoudleProvider) {
    return new PatrolToPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter whose mMoudle has not been set.
   */
  public static PatrolToPresenter newPatrolToPresenter() {
    return new PatrolToPresenter();
  }
}
