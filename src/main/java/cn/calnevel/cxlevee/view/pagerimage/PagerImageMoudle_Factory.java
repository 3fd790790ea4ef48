/*
 * Supplies PagerImageMoudle objects. create() returns one shared factory, and each get() builds a
 * new model.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import dagger.internal.Factory;

public final class PagerImageMoudle_Factory implements Factory<PagerImageMoudle> {
  private static final PagerImageMoudle_Factory INSTANCE = new PagerImageMoudle_Factory();

  @Override
  public PagerImageMoudle get() {
    return new PagerImageMoudle();
  }

  public static PagerImageMoudle_Factory create() {
    return INSTANCE;
  }
}
