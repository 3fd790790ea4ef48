/*
 * Dagger factory whose create() returns one shared stateless instance, while get() builds a new
 * PatrolAddRecordMoudle on every call.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import dagger.internal.Factory;

public final class PatrolAddRecordMoudle_Factory implements Factory<PatrolAddRecordMoudle> {
  private static final PatrolAddRecordMoudle_Factory INSTANCE =
      new PatrolAddRecordMoudle_Factory();

  @Override
  public PatrolAddRecordMoudle get() {
    return new PatrolAddRecordMoudle();
  }

  public static PatrolAddRecordMoudle_Factory create() {
    return INSTANCE;
  }
}
