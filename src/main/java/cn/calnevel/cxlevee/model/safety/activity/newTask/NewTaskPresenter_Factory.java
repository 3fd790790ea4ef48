/*
 * Builds NewTaskPresenter objects for Dagger. Each get() call constructs a presenter and then sets
 * its module through BasePresenter_MembersInjector, asking the stored provider for a module every
 * time.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTaskPresenter_Factory implements Factory<NewTaskPresenter> {
  private final Provider<NewTaskMoudle> mMoudleProvider;

  public NewTaskPresenter_Factory(Provider<NewTaskMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public NewTaskPresenter get() {
    NewTaskPresenter instance = new NewTaskPresenter();
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static NewTaskPresenter_Factory create(Provider<NewTaskMoudle> mMoudleProvider) {
    return new NewTaskPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a bare presenter with no module set, so any module injection is left to the caller.
   */
  public static NewTaskPresenter newNewTaskPresenter() {
    return new NewTaskPresenter();
  }
}
