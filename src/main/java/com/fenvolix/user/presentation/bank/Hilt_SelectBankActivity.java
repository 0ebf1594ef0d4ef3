/*
 * Injects a SelectBankActivity's dependencies once, when the activity's context first becomes
 * available. A lazily built ActivityComponentManager supplies the component, which is cast to
 * SelectBankActivityInjector to do the injection. The default ViewModel factory is wrapped so the
 * component can build ViewModels.
 */
package com.fenvolix.user.presentation.bank;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectBankActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile, and written only under componentLock, so a thread reading it outside the lock sees a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so repeated calls to inject do nothing after the first.
   */
  public boolean injected = false;

  public Hilt_SelectBankActivity() {
    // Registered in the constructor so injection runs as soon as the context is available, before
    // the subclass's own onCreate code uses injected fields.
    registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels known to the component's factory are built by it; others fall back to the
    // superclass factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second null check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SelectBankActivityInjector) generatedComponent()).inject(UnsafeCasts.<SelectBankActivity>unsafeCast(this));
    }
  }
}
