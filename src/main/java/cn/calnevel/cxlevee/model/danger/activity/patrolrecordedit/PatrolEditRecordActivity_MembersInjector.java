/*
 * Supplies a PatrolMainPresenter to an activity instance through the shared
 * MvpActivity_MembersInjector helper, calling the Provider's get each time injectMembers runs.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatrolEditRecordActivity_MembersInjector implements MembersInjector<PatrolEditRecordActivity> {
  private final Provider<PatrolMainPresenter> mPresenterProvider;

  public PatrolEditRecordActivity_MembersInjector(
      Provider<PatrolMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PatrolEditRecordActivity> create(
      Provider<PatrolMainPresenter> mPresenterProvider) {
    return new PatrolEditRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PatrolEditRecordActivity instance) {
    // The injected type is PatrolMainPresenter, which matches the activity's BaseActivity type
    // argument rather than PatrolEditRecordPresenter.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
