/*
 * Sets a presenter's model from a Provider. injectMembers asks the provider for a model on each
 * call and passes it to injectMMoudle, which writes the field directly.
 */
package cn.calnevel.cxlevee.base.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that assigns the presenter's model field directly, so that field cannot be
 * private.
 */
public final class BasePresenter_MembersInjector<V, M> implements MembersInjector<BasePresenter<V, M>> {
  private final Provider<M> mMoudleProvider;

  public BasePresenter_MembersInjector(Provider<M> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static <V, M> MembersInjector<BasePresenter<V, M>> create(Provider<M> mMoudleProvider) {
    return new BasePresenter_MembersInjector<V, M>(mMoudleProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V, M> instance) {
    // A fresh get() runs for each injection, so the provider alone decides whether presenters
    // share one model instance.
    injectMMoudle(instance, mMoudleProvider.get());
  }

  public static <V, M> void injectMMoudle(BasePresenter<V, M> instance, M mMoudle) {
    instance.mMoudle = mMoudle;
  }
}
