/*
 * Fills in a SafetyTaskActivity's presenter. Each injectMembers call takes a value from the
 * presenter provider and passes it, with the activity, to the shared MVP activity injector's
 * injectMPresenter.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyTaskActivity_MembersInjector implements MembersInjector<SafetyTaskActivity> {
  private final Provider<SafetyTaskPresenter> mPresenterProvider;

  public SafetyTaskActivity_MembersInjector(Provider<SafetyTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafetyTaskActivity> create(
      Provider<SafetyTaskPresenter> mPresenterProvider) {
    return new SafetyTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafetyTaskActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
