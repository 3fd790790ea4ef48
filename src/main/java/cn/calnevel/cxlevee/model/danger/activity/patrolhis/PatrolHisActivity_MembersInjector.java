/*
 * Supplies a PatrolHisActivity with its presenter by taking one instance from the provider and
 * storing it through MvpActivity_MembersInjector.injectMPresenter.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolHisActivity_MembersInjector implements MembersInjector<PatrolHisActivity> {
  private final Provider<PatrolHisPresenter> mPresenterProvider;

  public PatrolHisActivity_MembersInjector(Provider<PatrolHisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolHisActivity> create(
      Provider<PatrolHisPresenter> mPresenterProvider) {
    return new PatrolHisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolHisActivity instance) {
    // Each call draws a new value from the provider, so the injected presenter is whatever that
    // provider returns.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
