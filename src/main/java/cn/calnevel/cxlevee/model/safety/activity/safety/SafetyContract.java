/*
 * Groups the safety screen's view, presenter and module interfaces, none adding methods of its
 * own.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;

public interface SafetyContract {

    interface IView extends ActivityView {
    }


    interface IPresenter{
    }


    interface IMoudle extends Moudle {
    }
}
