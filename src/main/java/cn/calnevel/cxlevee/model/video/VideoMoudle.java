/*
 * Module for the video screen that adds no data access of its own.
 */
package cn.calnevel.cxlevee.model.video;

import javax.inject.Inject;

public class VideoMoudle implements VideoContract.IMoudle {

    @Inject
    public VideoMoudle() {
    }
}
