/*
 * A Dagger module holding the CoreApplication given at construction and providing it as a
 * singleton under the Application qualifier, which is the binding AppComponent's getContext reads.
 */
package cn.calnevel.base.di.moudle;

import cn.calnevel.base.CoreApplication;
import cn.calnevel.base.di.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final CoreApplication application;

    public AppModule(CoreApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    CoreApplication provideApplicationContext() {
        return application;
    }
}
