/*
 * Dagger factory whose get builds a new MainMoudle on every call, while create always returns one
 * shared factory.
 */
package cn.calnevel.cxlevee.model.main.main;

import dagger.internal.Factory;

public final class MainMoudle_Factory implements Factory<MainMoudle> {
  private static final MainMoudle_Factory INSTANCE = new MainMoudle_Factory();

  @Override
  public MainMoudle get() {
    return new MainMoudle();
  }

  public static MainMoudle_Factory create() {
    return INSTANCE;
  }
}
