/*
 * Injects the module into an already-built NewQuestionPresenter by asking the provider for a
 * NewQuestionMoudle and passing it to BasePresenter_MembersInjector.injectMMoudle, the same step
 * NewQuestionPresenter_Factory.get performs after construction.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewQuestionPresenter_MembersInjector
    implements MembersInjector<NewQuestionPresenter> {
  private final Provider<NewQuestionMoudle> mMoudleProvider;

  public NewQuestionPresenter_MembersInjector(Provider<NewQuestionMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<NewQuestionPresenter> create(
      Provider<NewQuestionMoudle> mMoudleProvider) {
    return new NewQuestionPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(NewQuestionPresenter instance) {
    // The provider is asked on each call, so injecting twice can replace the module with another
    // instance.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
