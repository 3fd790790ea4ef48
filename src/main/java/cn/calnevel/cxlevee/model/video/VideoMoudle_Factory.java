/*
 * Supplies VideoMoudle instances for injection, creating a new one on every get().
 */
package cn.calnevel.cxlevee.model.video;

import dagger.internal.Factory;

public final class VideoMoudle_Factory implements Factory<VideoMoudle> {
  /**
   * The factory holds no state, so a single shared instance is returned by every create().
   */
  private static final VideoMoudle_Factory INSTANCE = new VideoMoudle_Factory();

  @Override
  public VideoMoudle get() {
    return new VideoMoudle();
  }

  public static VideoMoudle_Factory create() {
    return INSTANCE;
  }
}
