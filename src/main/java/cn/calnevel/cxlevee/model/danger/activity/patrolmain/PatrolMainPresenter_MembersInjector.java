/*
 * Dagger members injector that sets mMoudle on an existing PatrolMainPresenter, fetching a module
 * from the provider on each injectMembers call; this is the same step
 * PatrolMainPresenter_Factory.get performs after construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolMainPresenter_MembersInjector implements MembersInjector<PatrolMainPresenter> {
  private final Provider<PatrolMainMoudle> mMoudleProvider;

  public PatrolMainPresenter_MembersInjector(Provider<PatrolMainMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolMainPresenter> create(
      Provider<PatrolMainMoudle> mMoudleProvider) {
    return new PatrolMainPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolMainPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
