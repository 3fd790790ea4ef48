/*
 * Dagger factory whose get builds a new WebMoudle on every call, while create always returns one
 * shared factory.
 */
package cn.calnevel.cxlevee.model.main.safetyWeb;

import dagger.internal.Factory;

public final class WebMoudle_Factory implements Factory<WebMoudle> {
  private static final WebMoudle_Factory INSTANCE = new WebMoudle_Factory();

  @Override
  public WebMoudle get() {
    return new WebMoudle();
  }

  public static WebMoudle_Factory create() {
    return INSTANCE;
  }
}
