/*
 * The app-wide Dagger component built from AppModule. getContext's qualifier must match
 * AppModule's provider for it to find the CoreApplication.
 */
package cn.calnevel.base.di.component;

import cn.calnevel.base.CoreApplication;
import cn.calnevel.base.di.ContextLife;
import cn.calnevel.base.di.moudle.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {
    @ContextLife("Application")
    CoreApplication getContext();  // 返回Application

}
