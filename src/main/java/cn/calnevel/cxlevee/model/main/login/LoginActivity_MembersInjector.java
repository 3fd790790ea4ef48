/*
 * Sets the presenter field of a LoginActivity: injectMembers asks the provider for a
 * LoginPresenter on every call and hands it to MvpActivity_MembersInjector.injectMPresenter, so
 * one provider can serve many activities.
 */
package cn.calnevel.cxlevee.model.main.login;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
