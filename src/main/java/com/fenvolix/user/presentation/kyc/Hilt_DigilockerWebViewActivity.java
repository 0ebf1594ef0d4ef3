/*
 * Base class that connects DigilockerWebViewActivity to Dagger Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() gets the lazily built
 * ActivityComponentManager, casts its component to DigilockerWebViewActivityInjector and passes it
 * this activity. The injected flag limits injection to the first callback. The default ViewModel
 * factory is wrapped by Hilt's activity factory, so ViewModels can be built by the component.
 */
package com.fenvolix.user.presentation.kyc;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DigilockerWebViewActivity<T extends androidx.viewbinding.ViewBinding>
    extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the double-checked creation in componentManager() gives other threads a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DigilockerWebViewActivity() {
    // Registering in the constructor means injection happens when the context becomes available,
    // before later activity setup.
    registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, so threads that race past the outer check still create
        // only one manager.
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

  // Injects the activity's members through the generated component, only once.
  public void inject() {
    if (!injected) {
      // The flag flips before the component call, so any later context callback skips injection.
      injected = true;
      ((DigilockerWebViewActivityInjector) generatedComponent()).inject(UnsafeCasts.<DigilockerWebViewActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
