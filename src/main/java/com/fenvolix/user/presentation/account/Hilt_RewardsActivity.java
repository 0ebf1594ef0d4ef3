/*
 * Connects RewardsActivity to Hilt. The constructor registers a context-available listener. When
 * that listener fires, inject gets the component from a lazily created ActivityComponentManager,
 * casts it to RewardsActivityInjector and injects the activity once.
 * getDefaultViewModelProviderFactory wraps the default factory with Hilt's activity factory.
 */
package com.fenvolix.user.presentation.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardsActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements
        GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RewardsActivity() {
    super();
    // Injection is deferred to the listener registered here, which runs once the activity has a
    // context instead of at construction time.
    _init();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void _init() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public final ActivityComponentManager getComponentManager() {
    // Same double-checked locking as the fragment base: the volatile field plus the lock create
    // only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
      // The flag makes a repeated context-available callback inject only once per instance.
      injected = true;
      ((RewardsActivityInjector) generatedComponent()).injectRewardsActivity(UnsafeCasts.<RewardsActivity>unsafeCast(this));
    }
  }
}
