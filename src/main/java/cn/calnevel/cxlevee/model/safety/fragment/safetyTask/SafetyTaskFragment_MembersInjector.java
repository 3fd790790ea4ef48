/*
 * Sets the presenter on a SafetyTaskFragment by asking a Provider for it and handing it to the
 * shared MVP fragment member injector. A fresh get happens on each injectMembers call, so whether
 * fragments share a presenter depends on the provider given to create or the constructor.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

import cn.calnevel.cxlevee.base.MvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyTaskFragment_MembersInjector implements MembersInjector<SafetyTaskFragment> {
  private final Provider<SafetyTaskPresenter> mPresenterProvider;

  public SafetyTaskFragment_MembersInjector(Provider<SafetyTaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafetyTaskFragment> create(
      Provider<SafetyTaskPresenter> mPresenterProvider) {
    return new SafetyTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafetyTaskFragment instance) {
    // Stores the provided presenter in the fragment's mPresenter field.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
