/*
 * Dagger factory for the record model. One shared factory instance serves every caller, and each
 * get() call returns a new model.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import dagger.internal.Factory;

public final class PatrolDangerListMoudle_Factory implements Factory<PatrolDangerListMoudle> {
  /**
   * A single instance is enough because the factory keeps no state.
   */
  private static final PatrolDangerListMoudle_Factory INSTANCE = new PatrolDangerListMoudle_Factory();

  @Override
  public PatrolDangerListMoudle get() {
    return new PatrolDangerListMoudle();
  }

  public static PatrolDangerListMoudle_Factory create() {
    return INSTANCE;
  }
}
