/*
 * Adds dependency injection to the current-address screen on top of the view-binding base
 * activity. The constructor registers a context listener, and when the context arrives,
 * injectIfNeeded gets the generated component through a lazily built component manager and passes
 * this activity to its inject method. The injected flag limits that to one pass per instance. The
 * same component manager also backs the view model factory returned to the framework.
 */
package com.fenvolix.user.presentation.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that injects its dependencies once a context becomes available.
 */
public abstract class Hilt_CurrentAddressActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock still sees a fully constructed manager once
   * another thread has assigned it.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CurrentAddressActivity() {
    super();

    // Registered during construction so that injection waits for the context, which the component
    // manager needs.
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
    // Double-checked locking: the outer test avoids taking the lock after the first call, and the
    // inner test stops two threads from each creating a manager.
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
      // The flag is set before inject runs, so a repeated context callback does nothing. The casts
      // assume the component implements CurrentAddressInjector and that this object is a
      // CurrentAddressActivity.
      injected = true;
      ((CurrentAddressInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<CurrentAddressActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent(
      ) {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is given the superclass factory as its fallback delegate.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
