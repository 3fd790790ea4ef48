/*
 * Template for fragments on top of MvpFragment. Each onCreateView injects the presenter, attaches
 * the view, hands the arguments to parseDataFormBundle, takes the view from loadContentView, then
 * runs the init hooks. mContext is set in onAttach, which comes first, so getFragmentComponent can
 * reach the application from initInject.
 */
package cn.calnevel.cxlevee.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calnevel.base.CoreApplication;
import cn.calnevel.base.di.moudle.FragmentModule;
import cn.calnevel.cxlevee.base.di.AppFragmentComponent;
import cn.calnevel.cxlevee.base.di.DaggerAppFragmentComponent;
import cn.calnevel.cxlevee.base.mvp.FragmentPresenter;
import cn.calnevel.cxlevee.base.mvp.FragmentView;

import com.google.gson.Gson;

/**
 * Base of every fragment. onCreateView injects the presenter, attaches the view, reads the
 * arguments, takes the content from loadContentView, then calls initViews, initData and initEvent.
 */
public abstract class BaseFragment<T extends FragmentPresenter> extends MvpFragment<T> implements FragmentView {
    protected Activity mContext;
    protected Gson gson = new Gson();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity, otherwise this cast throws ClassCastException.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation; MvpFragment detaches in onDestroyView, so a recreated view
        // gets a fresh attach.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // getArguments() is null when no arguments were set; the hook then receives null.
        parseDataFormBundle(getArguments());
        View view = loadContentView(inflater, container, savedInstanceState);
        // Runs after loadContentView, so fields set while inflating are ready; the view is
        // returned only after all hooks finish.
        initViews(savedInstanceState);
        initData();
        initEvent();
        return view;
    }

    protected abstract void initInject();

    protected abstract View loadContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void parseDataFormBundle(Bundle bundle) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    protected AppFragmentComponent getFragmentComponent() {
        // Uses mContext, so this works only after onAttach.
        return DaggerAppFragmentComponent.builder()
                .appComponent(((CoreApplication) mContext.getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
