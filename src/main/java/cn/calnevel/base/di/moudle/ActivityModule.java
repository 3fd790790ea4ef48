/*
 * A Dagger module that holds the activity passed to its constructor and provides that same
 * instance, once per activity scope.
 */
package cn.calnevel.base.di.moudle;

import androidx.appcompat.app.AppCompatActivity;

import cn.calnevel.base.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    @ActivityScope
    @Provides
    public AppCompatActivity provideActivity() {
        return this.mActivity;
    }
}
