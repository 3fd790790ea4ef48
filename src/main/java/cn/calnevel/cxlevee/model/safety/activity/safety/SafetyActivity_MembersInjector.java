/*
 * Sets the presenter on a SafetyActivity through MvpActivity_MembersInjector. Each injectMembers()
 * call takes a presenter from the stored provider, and create() only wraps that provider in a new
 * injector.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyActivity_MembersInjector implements MembersInjector<SafetyActivity> {
  private final Provider<SafetyPresenter> mPresenterProvider;

  public SafetyActivity_MembersInjector(Provider<SafetyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafetyActivity> create(Provider<SafetyPresenter> mPresenterProvider) {
    return new SafetyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafetyActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
