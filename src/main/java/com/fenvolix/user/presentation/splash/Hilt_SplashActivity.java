package com.fenvolix.user.presentation.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects its dependencies once a context becomes available.
 */
public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a reader outside the lock never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();

    // Registering during construction ensures the callback exists before any context is attached.
    registerContextListener();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    // The lock is taken only while the manager is null. The recheck prevents creating it twice.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The {@link ActivityComponentManager} will be lazily created by {@link #getComponentManager} when it is first
   * requested. Subclasses can override this method to provide their own customized component
   * manager.
   */
  public ActivityComponentManager createComponentManager(
      ) {
    return new ActivityComponentManager(this);
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag flips before injecting, so repeat callbacks are ignored and a throwing inject is
      // never retried.
      injected = true;
      ((SplashActivityInjector) generatedComponent()).injectSplashActivity(dagger.hilt.internal.UnsafeCasts.<SplashActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent(
      ) {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can supply view models, delegating the rest to it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
