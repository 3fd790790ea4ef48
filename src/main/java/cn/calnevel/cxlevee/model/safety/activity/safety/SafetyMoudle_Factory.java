/*
 * Dagger factory for SafetyMoudle. create() hands back one shared factory instance, while get()
 * builds a new module on every call.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import dagger.internal.Factory;

public final class SafetyMoudle_Factory implements Factory<SafetyMoudle> {
  private static final SafetyMoudle_Factory INSTANCE = new SafetyMoudle_Factory();

  @Override
  public SafetyMoudle get() {
    return new SafetyMoudle();
  }

  public static SafetyMoudle_Factory create() {
    return INSTANCE;
  }
}
