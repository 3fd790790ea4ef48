/*
 * Fills the mPresenter field of a PatrolToActivity with a presenter from the provider, passing the
 * field write to MvpActivity_MembersInjector; create only wraps the provider.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolToActivity_MembersInjector implements MembersInjector<PatrolToActivity> {
  private final Provider<PatrolToPresenter> mPresenterProvider;

  public PatrolToActivity_MembersInjector(Provider<PatrolToPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolToActivity> create(
      Provider<PatrolToPresenter> mPresenterProvider) {
    return new PatrolToActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolToActivity instance) {
    // The provider is asked on each injection, so one injector can serve several activity
    // instances.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
