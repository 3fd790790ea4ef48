/*
 * Empty view, presenter and model interfaces that tie the web screen into the base MVP types.
 */
package cn.calnevel.cxlevee.model.main.safetyWeb;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;

public class WebContract {
    interface IView extends ActivityView {

    }

    interface IPresenter {
    }

    interface IMoudle extends Moudle {
    }
}
