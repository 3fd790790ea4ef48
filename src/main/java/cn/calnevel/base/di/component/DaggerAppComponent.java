/*
 * Dagger's implementation of AppComponent. The builder requires an AppModule. initialize wraps
 * that module's factory in DoubleCheck, so getContext gives back the first CoreApplication the
 * module returned on every later call.
 */
package cn.calnevel.base.di.component;

import cn.calnevel.base.CoreApplication;
import cn.calnevel.base.di.moudle.AppModule;
import cn.calnevel.base.di.moudle.AppModule_ProvideApplicationContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<CoreApplication> provideApplicationContextProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first result under a lock, so the module's provide method runs at
    // most once per component.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
  }

  @Override
  public CoreApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Calling build() without appModule(...) fails here rather than at the first getContext
      // call.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected at once with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
