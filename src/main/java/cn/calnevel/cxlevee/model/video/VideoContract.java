/*
 * Defines the view, presenter and module roles for the video screen; all three declare no methods
 * of their own.
 */
package cn.calnevel.cxlevee.model.video;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;

public interface VideoContract {
    interface IView extends ActivityView {
    }

    interface IPresenter {
    }

    interface IMoudle extends Moudle {
    }
}
