/*
 * Supplies PatrolToMoudle objects: create returns one shared factory, and each get call builds a
 * new PatrolToMoudle.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolto;

import dagger.internal.Factory;

public final class PatrolToMoudle_Factory implements Factory<PatrolToMoudle> {
  private static final PatrolToMoudle_Factory INSTANCE = new PatrolToMoudle_Factory();

  @Override
  public PatrolToMoudle get() {
    return new PatrolToMoudle();
  }

  public static PatrolToMoudle_Factory create() {
    return INSTANCE;
  }
}
