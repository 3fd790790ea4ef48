/*
 * Empty view, presenter and model interfaces that tie the main screen into the base MVP types.
 */
package cn.calnevel.cxlevee.model.main.main;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;

public interface MainContract {
    interface IView extends ActivityView {

    }

    interface IPresenter {
    }

    interface IMoudle extends Moudle {
    }
}
