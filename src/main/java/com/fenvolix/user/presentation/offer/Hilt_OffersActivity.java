/*
 * Adds Hilt injection to the offers activity. The private _initHiltInternal, called from the
 * constructor, makes a context-available listener run inject(). inject() casts the component from
 * the lazily created ActivityComponentManager to OffersActivityInjector and injects once.
 * getDefaultViewModelProviderFactory hands the base factory to DefaultViewModelFactories.
 */
package com.fenvolix.user.presentation.offer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OffersActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * volatile for the double-checked creation in ensureHiltComponentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so only the first context-available callback injects.
   */
  public boolean injected = false;

  public Hilt_OffersActivity() {
    // Runs in the constructor so that injection is tied to the first moment a context exists.
    _initHiltInternal();
  }

  // Injects the activity as soon as its context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * The unlocked check serves later calls; the locked recheck makes concurrent first calls share
   * one manager.
   */
  public final ActivityComponentManager ensureHiltComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((OffersActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return ensureHiltComponentManager().generatedComponent();
  }
}
