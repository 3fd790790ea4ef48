/*
 * Injects a NewQuestionActivity with its presenter: injectMembers takes one NewQuestionPresenter
 * from the stored provider and passes it to MvpActivity_MembersInjector.injectMPresenter.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewQuestionActivity_MembersInjector implements MembersInjector<NewQuestionActivity> {
  private final Provider<NewQuestionPresenter> mPresenterProvider;

  public NewQuestionActivity_MembersInjector(Provider<NewQuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewQuestionActivity> create(
      Provider<NewQuestionPresenter> mPresenterProvider) {
    return new NewQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewQuestionActivity instance) {
    // The provider is asked on every injection, not once at construction, so each injected
    // activity gets whatever that provider returns at that moment.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
