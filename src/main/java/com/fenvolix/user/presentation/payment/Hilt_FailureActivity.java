/*
 * Adds Hilt dependency injection to FailureActivity through the FailureActivityInjector component
 * interface. The constructor registers a context-available listener that calls inject. inject gets
 * the activity component, which getComponentManager creates lazily under a lock, and passes the
 * activity to it once. The default view model factory is wrapped so that Hilt can supply view
 * models for this activity.
 */
package com.fenvolix.user.presentation.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FailureActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so the unlocked first read in getComponentManager sees a manager fully published by
    * another thread.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Keeps injection to a single run even if the context-available listener fires more than once.
    */
   public boolean injected = false;

   public Hilt_FailureActivity() {
      this.registerInjectListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory wraps the superclass factory and keeps it as the fallback.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void registerInjectListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_FailureActivity.this.inject();
         }
      });
   }

   // Creates the component manager once, with double-checked locking.
   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((FailureActivityInjector) this.generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<FailureActivity>unsafeCast(this));
      }
   }
}
