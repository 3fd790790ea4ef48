/*
 * Turns a user name and password into an AuthQuery, sends it through the injected mMoudle, and
 * reports the AuthDto or a message back to the view.
 */
package cn.calnevel.cxlevee.model.main.login;

import cn.calnevel.base.http.ex.ResultException;
import cn.calnevel.cxlevee.base.mvp.ActivityPresenter;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.bean.query.AuthQuery;

import javax.inject.Inject;

public class LoginPresenter extends ActivityPresenter<LoginContract.IView, LoginMoudle> implements LoginContract.IPresenter {

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(String userName, String password) {
        AuthQuery query = new AuthQuery();
        query.setUserName(userName);
        query.setPassword(password);
        mMoudle.postAuth(query)
                .compose(callbackOnIOThread())
                .compose(verifyOnMainThread())
                .subscribe(new NetSubseriber<AuthDto>() {
                    @Override
                    public void onNext(AuthDto authDto) {
                        // The view may be gone by the time the reply arrives, for example after
                        // the activity finished, so the result is dropped unless a view is still
                        // attached.
                        if (isViewAttached()) {
                            getMvpView().loginSuccess(authDto);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base NetSubseriber error handling runs first; the view is told only
                        // afterwards.
                        super.onError(e);
                        if (isViewAttached()) {
                            // The server's own message for a refused login, else a network failure.
                            getMvpView().error(e instanceof ResultException ? e.getMessage() : "网络异常，请稍后重试");
                        }
                    }
                });
    }
}
