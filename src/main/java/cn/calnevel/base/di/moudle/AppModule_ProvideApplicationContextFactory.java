/*
 * Dagger factory that supplies the CoreApplication from an AppModule. It holds no instance;
 * DaggerAppComponent wraps it in DoubleCheck, so within one component the module is asked only
 * once.
 */
package cn.calnevel.base.di.moudle;

import cn.calnevel.base.CoreApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<CoreApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoreApplication get() {
    return provideInstance(module);
  }

  public static CoreApplication provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * A null from provideApplicationContext() throws a NullPointerException here, with the message
   * below.
   */
  public static CoreApplication proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
