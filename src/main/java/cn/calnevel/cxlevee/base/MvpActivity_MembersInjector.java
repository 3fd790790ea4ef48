/*
 * Sets the presenter of an MvpActivity: injectMenbers takes one instance from the stored Provider
 * on each call and passes it to injectMPresenter, which assigns mPresenter directly. create wraps
 * the constructor, and the Provider decides whether each call yields a new or shared presenter.
 */
package cn.calnevel.cxlevee.base;

import cn.calnevel.cxlevee.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class MvpActivity_MembersInjector<T extends Presenter>
    implements MembersInjector<MvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends Presenter> MembersInjector<MvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new MvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field assignment, so mPresenter must be reachable from this package.
   */
  public static <T extends Presenter> void injectMPresenter(MvpActivity<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
