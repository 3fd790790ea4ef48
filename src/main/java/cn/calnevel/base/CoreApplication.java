package cn.calnevel.base;

import android.app.Application;

import cn.calnevel.base.di.component.AppComponent;
import cn.calnevel.base.di.component.DaggerAppComponent;
import cn.calnevel.base.di.moudle.AppModule;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jiahuaandroid.basetools.utils.CUtils;

/**
 * Gives the base tools their context, starts the router (with its log and debug mode when isDebug()) and builds the AppComponent that
 * every screen's component depends on.
 */
public abstract class CoreApplication extends Application {
    private AppComponent appComponent;

    protected abstract boolean isDebug();

    public abstract String getContextInfoString(String key);

    @Override
    public void onCreate() {
        super.onCreate();
        CUtils.init(this);
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
