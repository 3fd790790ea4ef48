/*
 * Dagger factory for the indicator model. One shared factory instance serves every caller, and
 * each get() call returns a new model.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import dagger.internal.Factory;

public final class PatrolIndexMoudle_Factory implements Factory<PatrolIndexMoudle> {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  private static final PatrolIndexMoudle_Factory INSTANCE = new PatrolIndexMoudle_Factory();

  @Override
  public PatrolIndexMoudle get() {
    return new PatrolIndexMoudle();
  }

  public static PatrolIndexMoudle_Factory create() {
    return INSTANCE;
  }
}
