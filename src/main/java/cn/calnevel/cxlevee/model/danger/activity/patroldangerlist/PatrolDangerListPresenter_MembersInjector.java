/*
 * Sets the model field of a patrol record presenter that already exists. It performs the same step
 * the factory performs right after construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolDangerListPresenter_MembersInjector implements MembersInjector<PatrolDangerListPresenter> {
  private final Provider<PatrolDangerListMoudle> mMoudleProvider;

  public PatrolDangerListPresenter_MembersInjector(Provider<PatrolDangerListMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolDangerListPresenter> create(
      Provider<PatrolDangerListMoudle> mMoudleProvider) {
    return new PatrolDangerListPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolDangerListPresenter instance) {
    // The field is set by the base presenter injector, and each call takes a new value from the
    // provider.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
