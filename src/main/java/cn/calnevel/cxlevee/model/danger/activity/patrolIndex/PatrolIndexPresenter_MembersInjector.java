/*
 * Sets the model field of a patrol indicator presenter that already exists. It performs the same
 * step the factory performs after construction.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolIndexPresenter_MembersInjector implements MembersInjector<PatrolIndexPresenter> {
  private final Provider<PatrolIndexMoudle> mMoudleProvider;

  public PatrolIndexPresenter_MembersInjector(Provider<PatrolIndexMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<PatrolIndexPresenter> create(
      Provider<PatrolIndexMoudle> mMoudleProvider) {
    return new PatrolIndexPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(PatrolIndexPresenter instance) {
    // The field is set by the base presenter injector, and each call takes a new value from the
    // provider.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
