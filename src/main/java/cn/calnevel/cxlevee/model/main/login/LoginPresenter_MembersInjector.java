/*
 * Fills mMoudle on an already built LoginPresenter, asking the provider for a module on each
 * injectMembers call and passing it to BasePresenter_MembersInjector.injectMMoudle, the same step
 * LoginPresenter_Factory.get performs after construction.
 */
package cn.calnevel.cxlevee.model.main.login;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginMoudle> mMoudleProvider;

  public LoginPresenter_MembersInjector(Provider<LoginMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<LoginMoudle> mMoudleProvider) {
    return new LoginPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
