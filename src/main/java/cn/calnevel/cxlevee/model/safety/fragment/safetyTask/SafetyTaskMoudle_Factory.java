/*
 * Supplies SafetyTaskMoudle instances through one shared factory object. Each get call builds a
 * new instance, since the class needs no dependencies.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyTask;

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
