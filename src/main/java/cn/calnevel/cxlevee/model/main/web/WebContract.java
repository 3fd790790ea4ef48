/*
 * Defines the web screen's MVP contract: the presenter's getUpdate asks the module for an
 * UpdateDTO stream and passes results to the view's showUpdate.
 */
package cn.calnevel.cxlevee.model.main.web;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.dto.UpdateDTO;

import io.reactivex.Observable;

public class WebContract {
    interface IView extends ActivityView {

        void showUpdate(UpdateDTO updateDTO);
    }

    interface IPresenter {

        void getUpdate();
    }

    interface IMoudle extends Moudle {

        Observable<UpdateDTO> getUpdate();
    }
}
