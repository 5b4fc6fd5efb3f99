package com.zalletor.zalletor;

import androidx.annotation.CallSuper;

import com.orm.SugarApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 * It owns the singleton component, which is built on first use from this application object.
 */
public abstract class Hilt_ApplicationBase extends SugarApp implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApplicationBase_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ApplicationBase.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // ApplicationBase extends Hilt_ApplicationBase
    ((ApplicationBase_GeneratedInjector) generatedComponent()).injectApplicationBase(UnsafeCasts.<ApplicationBase>unsafeCast(this));
    super.onCreate();
  }
}
