/*
 * Builds a NewQuestionPresenter for injection: get() runs the no-argument constructor, then sets
 * the module through BasePresenter_MembersInjector.injectMMoudle, asking the provider for a module
 * on each call.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewQuestionPresenter_Factory implements Factory<NewQuestionPresenter> {
  private final Provider<NewQuestionMoudle> mMoudleProvider;

  public NewQuestionPresenter_Factory(Provider<NewQuestionMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public NewQuestionPresenter get() {
    NewQuestionPresenter instance = new NewQuestionPresenter();
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static NewQuestionPresenter_Factory create(Provider<NewQuestionMoudle> mMoudleProvider) {
    return new NewQuestionPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter with no module injected, so mMoudle must be set before any of its request
   * methods run.
   */
  public static NewQuestionPresenter newNewQuestionPresenter() {
    return new NewQuestionPresenter();
  }
}
