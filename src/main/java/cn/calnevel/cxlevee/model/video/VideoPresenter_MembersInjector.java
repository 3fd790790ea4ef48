/*
 * Injects the module into an already-built VideoPresenter, for instances not created through the
 * factory.
 */
package cn.calnevel.cxlevee.model.video;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<VideoMoudle> mMoudleProvider;

  public VideoPresenter_MembersInjector(Provider<VideoMoudle> mMoudleProvider) {
    this.mMoudleProvider = mMoudleProvider;
  }

  public static MembersInjector<VideoPresenter> create(Provider<VideoMoudle> mMoudleProvider) {
    return new VideoPresenter_MembersInjector(mMoudleProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    // Uses the same base-presenter injection step as the factory, so both paths leave the
    // presenter in the same state.
    BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
  }
}
