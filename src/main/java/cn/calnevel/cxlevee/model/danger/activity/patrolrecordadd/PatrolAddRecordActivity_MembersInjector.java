/*
 * Dagger members injector that sets mPresenter on a PatrolAddRecordActivity, asking the provider
 * for a PatrolMainPresenter on each injectMembers call. The activity therefore receives the patrol
 * main presenter, not PatrolAddRecordPresenter, when initInject runs the component's inject.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolAddRecordActivity_MembersInjector
    implements MembersInjector<PatrolAddRecordActivity> {
  private final Provider<PatrolMainPresenter> mPresenterProvider;

  public PatrolAddRecordActivity_MembersInjector(Provider<PatrolMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolAddRecordActivity> create(
      Provider<PatrolMainPresenter> mPresenterProvider) {
    return new PatrolAddRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolAddRecordActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
