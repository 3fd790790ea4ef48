/*
 * Defines the three roles of the login flow: the presenter's login is answered through
 * IView.loginSuccess or IView.error, and IMoudle.postAuth supplies the request as an RxJava
 * Observable of AuthDto.
 */
package cn.calnevel.cxlevee.model.main.login;

import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Moudle;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.query.AuthQuery;

import io.reactivex.Observable;

public interface LoginContract {
    interface IView extends ActivityView {
        void loginSuccess(AuthDto authDto);

        void error(String msg);
    }

    interface IPresenter {
        void login(String userName, String password);
    }

    interface IMoudle extends Moudle {
        Observable<AuthDto> postAuth(AuthQuery query);
    }
}
