/*
 * Stateless factory that hands out a single shared instance of itself, with each get creating a
 * new PatrolHisMoudle.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolhis;

import dagger.internal.Factory;

public final class PatrolHisMoudle_Factory implements Factory<PatrolHisMoudle> {
  private static final PatrolHisMoudle_Factory INSTANCE = new PatrolHisMoudle_Factory();

  @Override
  public PatrolHisMoudle get() {
    return new PatrolHisMoudle();
  }

  public static PatrolHisMoudle_Factory create() {
    return INSTANCE;
  }
}
