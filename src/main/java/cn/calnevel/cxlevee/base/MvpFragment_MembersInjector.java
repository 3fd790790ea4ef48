/*
 * Sets the presenter of an MvpFragment: injectMembers takes one instance from the stored Provider
 * on each call and passes it to injectMPresenter, which assigns mPresenter directly. create wraps
 * the constructor, and the Provider decides whether calls share one presenter.
 */
package cn.calnevel.cxlevee.base;

import cn.calnevel.cxlevee.base.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class MvpFragment_MembersInjector<T extends Presenter>
    implements MembersInjector<MvpFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends Presenter> MembersInjector<MvpFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new MvpFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Also called by BaseFragment_MembersInjector, so both fragment injectors set the field in the
   * same way.
   */
  public static <T extends Presenter> void injectMPresenter(MvpFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
