/*
 * Dagger members injector for NewTaskActivity: injectMembers takes a NewTaskPresenter from the
 * provider and passes it to MvpActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter field.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTaskActivity_MembersInjector implements MembersInjector<NewTaskActivity> {
  private final Provider<NewTaskPresenter> mPresenterProvider;

  public NewTaskActivity_MembersInjector(Provider<NewTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewTaskActivity> create(
      Provider<NewTaskPresenter> mPresenterProvider) {
    return new NewTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewTaskActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
