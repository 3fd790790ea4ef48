/*
 * Sets the mMoudle field of an existing PatrolToPresenter, with the same
 * BasePresenter_MembersInjector call that PatrolToPresenter_Factory.get makes after construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolToPresenter_MembersInjector implements MembersInjector<PatrolToPresenter> {
  private final Provider<PatrolToMoudle> mMoudleProvider;

  public PatrolToPresenter_MembersInjector(Provider<PatrolToMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolToPresenter> create(
      Provider<PatrolToMoudle> mMoudleProvider) {
    return new PatrolToPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolToPresenter instance) {
    // provider.get is called on every injection.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
