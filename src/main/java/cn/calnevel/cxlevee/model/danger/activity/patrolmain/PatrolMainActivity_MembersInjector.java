/*
 * Supplies PatrolMainActivity with its presenter: injectMembers takes a fresh PatrolMainPresenter
 * from the provider and assigns it through the base MvpActivity injector. It runs when initInject
 * calls inject(this).
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PatrolMainActivity_MembersInjector implements MembersInjector<PatrolMainActivity> {
  private final Provider<PatrolMainPresenter> mPresenterProvider;

  public PatrolMainActivity_MembersInjector(Provider<PatrolMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolMainActivity> create(
      Provider<PatrolMainPresenter> mPresenterProvider) {
    return new PatrolMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolMainActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
