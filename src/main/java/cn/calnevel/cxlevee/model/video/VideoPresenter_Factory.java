/*
 * Builds VideoPresenter instances for injection, creating each with its no-argument constructor
 * and then setting its module from the provider.
 */
package cn.calnevel.cxlevee.model.video;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final Provider<VideoMoudle> mMoudleProvider;

  public VideoPresenter_Factory(Provider<VideoMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  @Override
  public VideoPresenter get() {
    VideoPresenter instance = new VideoPresenter();
    // The module is only set after construction, so the presenter has no module until this line
    // runs.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    return instance;
  }

  public static VideoPresenter_Factory create(Provider<VideoMoudle> mMoudleProvider) {
    return new VideoPresenter_Factory(mMoudleProvider);
  }

  /**
   * Returns a presenter with no module injected; a members injector must run on it before anything
   * uses its module.
   */
  public static VideoPresenter newVideoPresenter() {
    return new VideoPresenter();
  }
}
