/*
 * Factory for the model: each get call builds a new SafetyTaskMoudle, while create always returns
 * the same single factory instance.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import dagger.internal.Factory;

public final class SafetyTaskMoudle_Factory implements Factory<SafetyTaskMoudle> {
  private static final SafetyTaskMoudle_Factory INSTANCE = new SafetyTaskMoudle_Factory();

  @Override
  public SafetyTaskMoudle get() {
    return new SafetyTaskMoudle();
  }

  public static SafetyTaskMoudle_Factory create() {
    return INSTANCE;
  }
}
