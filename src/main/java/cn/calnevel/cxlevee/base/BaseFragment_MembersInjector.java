/*
 * Sets the presenter of a BaseFragment: each injectMembers call takes one instance from the stored
 * Provider and hands it to MvpFragment_MembersInjector.injectMPresenter, which writes the
 * mPresenter field. create wraps the constructor, and the Provider decides whether calls get a new
 * or shared presenter.
 */
package cn.calnevel.cxlevee.base;

import cn.calnevel.cxlevee.base.mvp.FragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class BaseFragment_MembersInjector<T extends FragmentPresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends FragmentPresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
