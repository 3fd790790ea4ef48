/*
 * Presenter for the video screen, adding nothing beyond the base activity presenter and its
 * module.
 */
package cn.calnevel.cxlevee.model.video;

import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;

import javax.inject.Inject;

public class VideoPresenter extends ActivityPresenter<VideoContract.IView, VideoMoudle> implements VideoContract.IPresenter {

    @Inject
    public VideoPresenter() {
    }
}
