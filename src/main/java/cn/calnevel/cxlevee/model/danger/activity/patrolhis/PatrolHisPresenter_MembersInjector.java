/*
 * Sets the Moudle on an existing PatrolHisPresenter, taking a fresh value from the provider on
 * each injectMembers call and storing it through BasePresenter_MembersInjector.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolHisPresenter_MembersInjector
    implements MembersInjector<PatrolHisPresenter> {
  private final Provider<PatrolHisMoudle> mMoudleProvider;

  public PatrolHisPresenter_MembersInjector(Provider<PatrolHisMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolHisPresenter> create(
      Provider<PatrolHisMoudle> mMoudleProvider) {
    return new PatrolHisPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolHisPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
