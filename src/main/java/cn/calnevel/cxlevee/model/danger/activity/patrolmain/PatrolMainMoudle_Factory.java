/*
 * Creates PatrolMainMoudle instances for dependency injection; a single shared factory returns a
 * new module on each get.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class PatrolMainMoudle_Factory implements Factory<PatrolMainMoudle> {
  private static final PatrolMainMoudle_Factory INSTANCE = new PatrolMainMoudle_Factory();

  @Override
  public PatrolMainMoudle get() {
    return new PatrolMainMoudle();
  }

  public static PatrolMainMoudle_Factory create() {
    return INSTANCE;
  }
}
