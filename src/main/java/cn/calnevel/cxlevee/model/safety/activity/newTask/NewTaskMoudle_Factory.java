/*
 * Dagger factory for NewTaskMoudle: create returns one shared static factory, and each get builds
 * a new NewTaskMoudle with its no-argument constructor.
 */
package cn.calnevel.cxlevee.model.safety.activity.newTask;

import dagger.internal.Factory;

public final class NewTaskMoudle_Factory implements Factory<NewTaskMoudle> {
  private static final NewTaskMoudle_Factory INSTANCE = new NewTaskMoudle_Factory();

  @Override
  public NewTaskMoudle get() {
    return new NewTaskMoudle();
  }

  public static NewTaskMoudle_Factory create() {
    return INSTANCE;
  }
}
