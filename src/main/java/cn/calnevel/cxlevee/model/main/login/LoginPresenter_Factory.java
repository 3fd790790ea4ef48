/*
 * Builds a LoginPresenter by calling its no-argument constructor and then setting mMoudle from the
 * provider, so the module is not yet available inside the constructor.
 */
package cn.calnevel.cxlevee.model.main.login;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginMoudle> mMoudleProvider;

  public LoginPresenter_Factory(Provider<LoginMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newLoginPresenter();
      BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
      return instance;
  }

  public static LoginPresenter_Factory create(Provider<LoginMoudle> mMoudleProvider) {
    return new LoginPresenter_Factory(mMoudleProvider);
  }

  /**
   * Plain construction with no fields filled; get() adds the module afterwards.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
