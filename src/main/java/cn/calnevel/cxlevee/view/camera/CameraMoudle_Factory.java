/*
 * Supplies CameraMoudle objects. create() returns one shared factory, and each get() builds a new
 * model.
 */
package cn.calnevel.cxlevee.view.camera;

import dagger.internal.Factory;

public final class CameraMoudle_Factory implements Factory<CameraMoudle> {
  private static final CameraMoudle_Factory INSTANCE = new CameraMoudle_Factory();

  @Override
  public CameraMoudle get() {
    return new CameraMoudle();
  }

  public static CameraMoudle_Factory create() {
    return INSTANCE;
  }
}
