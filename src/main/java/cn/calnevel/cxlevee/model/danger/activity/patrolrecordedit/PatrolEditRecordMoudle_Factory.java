/*
 * get builds a new PatrolEditRecordMoudle on every call. create returns the one shared factory,
 * which holds no state.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import dagger.internal.Factory;

public final class PatrolEditRecordMoudle_Factory implements Factory<PatrolEditRecordMoudle> {
  private static final PatrolEditRecordMoudle_Factory INSTANCE = new PatrolEditRecordMoudle_Factory();

  @Override
  public PatrolEditRecordMoudle get() {
    return new PatrolEditRecordMoudle();
  }

  public static PatrolEditRecordMoudle_Factory create() {
    return INSTANCE;
  }
}
