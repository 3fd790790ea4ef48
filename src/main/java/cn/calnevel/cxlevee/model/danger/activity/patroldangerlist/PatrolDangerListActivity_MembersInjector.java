/*
 * Dagger members injector for PatrolDangerListActivity. It keeps a presenter provider, and on each
 * injectMembers call it takes a presenter from it and hands it to the shared MVP activity
 * injector, which sets the activity's presenter field.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolDangerListActivity_MembersInjector implements MembersInjector<PatrolDangerListActivity> {
  private final Provider<PatrolDangerListPresenter> mPresenterProvider;

  public PatrolDangerListActivity_MembersInjector(Provider<PatrolDangerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolDangerListActivity> create(
      Provider<PatrolDangerListPresenter> mPresenterProvider) {
    return new PatrolDangerListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolDangerListActivity instance) {
    // The provider is queried on every call, not once when the injector is constructed.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
