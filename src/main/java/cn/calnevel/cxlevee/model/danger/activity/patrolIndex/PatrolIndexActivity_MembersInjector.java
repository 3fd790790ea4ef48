/*
 * Dagger members injector for PatrolIndexActivity. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from the provider and hands it to the shared MVP
 * activity injector, which sets the activity's presenter field.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolIndexActivity_MembersInjector implements MembersInjector<PatrolIndexActivity> {
  private final Provider<PatrolIndexPresenter> mPresenterProvider;

  public PatrolIndexActivity_MembersInjector(Provider<PatrolIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolIndexActivity> create(
      Provider<PatrolIndexPresenter> mPresenterProvider) {
    return new PatrolIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolIndexActivity instance) {
    // The provider is queried on every call, not once when the injector is constructed.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
