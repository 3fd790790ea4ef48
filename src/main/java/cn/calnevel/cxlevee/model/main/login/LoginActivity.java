/*
 * Runs the login screen: initData fills the form from saved values and may start a login at once,
 * login() checks the input, records the isCx choice and asks LoginPresenter to authenticate, and
 * the presenter answers through loginSuccess or error. On success the reply is spread over the
 * application's context store and the userinfo preferences, then the web screen opens and this
 * screen finishes. initData must run before loginSuccess, since it sets the userinfo field that
 * loginSuccess writes to.
 */
package cn.calnevel.cxlevee.model.main.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.base.config.Config;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.dto.AuthDto;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.databinding.ActivityLoginBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import cn.jpush.android.api.JPushInterface;

/**
 * Logs in, stores what the other screens read (token, userId, username, isCx, userinfo), sets the
 * push alias and opens the home web page. Saved credentials ("userinfo" file, cleared on logout)
 * log in again at start.
 */
@Route(path = "/app/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.IView {
    private ActivityLoginBinding mBinding;
    private SharedPreferences userinfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_login, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
        userinfo = getSharedPreferences(Constants.USER_INFO, Context.MODE_PRIVATE);
        mBinding.etUsername.setText(userinfo.getString(Constants.USER_NAME, ""));
        // The checkbox starts from the isCx value saved by the previous login attempt, because
        // login() stores it before each request.
        mBinding.cbCx.setChecked(LeveeApplication.getInstance().getContextInfoBoolen("isCx"));
        // loginSuccess sets this flag, so after a successful login the stored password is filled
        // in and login() runs without a tap; if that request fails, the error is toasted and the
        // form stays open.
        if (userinfo.getBoolean(Constants.AUTO_LOGIN, false)) {
            mBinding.etPassword.setText(userinfo.getString(Constants.PASS_WORD, ""));
            login();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mBinding.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        // The user name is trimmed but the password is taken as typed, so spaces inside or around
        // a password are kept.
        String userName = mBinding.etUsername.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString();
        // Either field empty shows a prompt and returns before any request is made.
        if (TextUtils.isEmpty(userName)) {
            toast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        // Saved before the request because LoginMoudle reads isCx when it picks the client; saving
        // it afterwards would send this login through the previous choice.
        LeveeApplication.getInstance().saveContextInfo("isCx", mBinding.cbCx.isChecked());
        mPresenter.login(userName, password);
    }

    @Override
    public void loginSuccess(AuthDto authDto) {
        LeveeApplication app = LeveeApplication.getInstance();
        String userId = String.valueOf(authDto.getUser().getId());
        app.saveContextInfo(Constants.TOKEN, authDto.getToken());
        app.saveContextInfo(Constants.USER_ID, userId);
        app.saveContextInfo(Constants.USER_NAME, authDto.getUser().getUsername());
        app.saveContextInfo(Constants.USER_INFO, gson.toJson(authDto));
        // The name and password are read from the fields when the reply arrives, and commit writes
        // them synchronously before finish() runs.
        userinfo.edit().putString(Constants.USER_NAME, mBinding.etUsername.getText().toString().trim())
                .putString(Constants.PASS_WORD, mBinding.etPassword.getText().toString())
                .putBoolean(Constants.AUTO_LOGIN, true).commit();
        // Sequence 0 tags this alias request; the alias is the user id as a string, for example
        // "42" for id 42.
        JPushInterface.setAlias(this, 0, userId);
        boolean isCx = app.getContextInfoBoolen("isCx");
        // isCx true opens Config.BASE_WEB_URL and false opens Config.BASE_WEB_URL_TX; finish()
        // then removes the login screen so Back does not return to it.
        ARouter.getInstance().build("/app/web").withString("url", isCx ? Config.BASE_WEB_URL : Config.BASE_WEB_URL_TX).navigation(this);
        finish();
    }

    @Override
    public void error(String msg) {
        toast(msg);
    }
}
