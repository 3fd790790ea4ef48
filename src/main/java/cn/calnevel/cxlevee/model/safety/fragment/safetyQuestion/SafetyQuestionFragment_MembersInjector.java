/*
 * Supplies SafetyQuestionFragment's presenter from a Dagger Provider when the fragment injects
 * itself in initInject.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import cn.calnevel.cxlevee.base.MvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyQuestionFragment_MembersInjector implements MembersInjector<SafetyQuestionFragment> {
  private final Provider<SafetyQuestionPresenter> mPresenterProvider;

  public SafetyQuestionFragment_MembersInjector(
      Provider<SafetyQuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SafetyQuestionFragment> create(
      Provider<SafetyQuestionPresenter> mPresenterProvider) {
    return new SafetyQuestionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafetyQuestionFragment instance) {
    // Calls get() once per injection and stores the result as the fragment's mPresenter through
    // MvpFragment_MembersInjector.
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
