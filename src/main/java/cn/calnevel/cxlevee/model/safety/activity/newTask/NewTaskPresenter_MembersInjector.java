/*
 * Sets the module on a NewTaskPresenter that already exists, rather than building one. create()
 * only wraps the provider, and each injectMembers() call asks it for a module and hands it to
 * BasePresenter_MembersInjector.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTaskPresenter_MembersInjector implements MembersInjector<NewTaskPresenter> {
  private final Provider<NewTaskMoudle> mMoudleProvider;

  public NewTaskPresenter_MembersInjector(Provider<NewTaskMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<NewTaskPresenter> create(Provider<NewTaskMoudle> mMoudleProvider) {
    return new NewTaskPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(NewTaskPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
