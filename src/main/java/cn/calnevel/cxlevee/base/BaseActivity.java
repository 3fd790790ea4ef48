/*
 * Template for screens on top of MvpActivity. onCreate runs a fixed order: register, inject route
 * extras, let the subclass inject its presenter, attach the view, set content, then the three init
 * hooks. Subclasses supply initInject, usually through getActivityComponent, and loadContentView.
 * The fragment helpers add and switch fragments with commitNow, so the change is done when they
 * return.
 */
package cn.calnevel.cxlevee.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.calnevel.base.CoreApplication;
import cn.calnevel.base.di.moudle.ActivityModule;
import cn.calnevel.cxlevee.base.di.AppActivityComponent;
import cn.calnevel.cxlevee.base.di.DaggerAppActivityComponent;
import cn.calnevel.cxlevee.base.mvp.ActivityView;
import cn.calnevel.cxlevee.base.mvp.Presenter;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jiahuaandroid.basetools.utils.ActivityCollector;

/**
 * Base of every screen. onCreate fills the route extras, injects the presenter, attaches the view,
 * sets the content from loadContentView(), then calls initViews, initData and initEvents in order.
 */
public abstract class BaseActivity<T extends Presenter> extends MvpActivity<T> implements ActivityView {
    /**
     * Runtime simple class name of the subclass, e.g. "MainActivity", not "BaseActivity".
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * mContext and context both hold this same activity.
     */
    protected AppCompatActivity mContext;
    protected AppCompatActivity context;
    protected Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        // Paired with removeActivity in onDestroy, so the collector lists only live screens.
        ActivityCollector.addActivity(this);
        // Runs before initInject and the hooks, so route-injected fields are set when they read
        // them.
        ARouter.getInstance().inject(this);
        // Expected to set mPresenter; the null check below lets screens without a presenter skip
        // attaching.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Content is set before initViews, so that hook can find views.
        setContentView(loadContentView());
        initViews(savedInstanceState);
        initData();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    protected abstract void initInject();

    protected abstract View loadContentView();

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initEvents() {
    }

    /**
     * Builds a new component on every call, joined to the application's single AppComponent.
     */
    protected AppActivityComponent getActivityComponent() {
        return DaggerAppActivityComponent.builder()
                .appComponent(((CoreApplication) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoading(this, "加载中...");
    }

    @Override
    public void hideLoading() {
        DialogUtil.closeLoading();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds every fragment to the container and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... fragments) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The tag is the class name, so two fragments of one class get the same tag.
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName());
            // If showPosition is outside 0..length-1, every fragment ends up hidden.
            if (i != showPosition) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow runs synchronously, so the fragments are attached when this returns.
        transaction.commitNow();
    }

    public void showHideFragment(Fragment showFragment, Fragment hideFragment) {
        // Needed because showing and then hiding the same fragment would leave it hidden.
        if (showFragment == hideFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction().show(showFragment).hide(hideFragment).commitNow();
    }
}
