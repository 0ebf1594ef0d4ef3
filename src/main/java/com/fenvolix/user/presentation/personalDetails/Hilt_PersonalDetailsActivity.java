/*
 * Base activity that injects a PersonalDetailsActivity from its dependency component once a
 * context is available. The constructor registers a context-available listener that calls inject.
 * inject casts the result of generatedComponent to PersonalDetailsActivityInjector;
 * generatedComponent lazily creates a single ActivityComponentManager. The default view-model
 * factory is wrapped by Hilt's activity factory.
 */
package com.fenvolix.user.presentation.personalDetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PersonalDetailsActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
  /**
   * Marked volatile so that the double-checked locking in componentManager publishes a fully built
   * instance to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_PersonalDetailsActivity() {
    super();
    this._initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Injection is deferred to this callback instead of running in the constructor, where the
    // activity has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after the first call, and the inner
    // check stops two threads from both creating a manager.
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

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, and the component must implement
      // PersonalDetailsActivityInjector or the cast throws; UnsafeCasts performs an unchecked cast
      // of this object.
      injected = true;
      ((PersonalDetailsActivityInjector) this.generatedComponent()).inject(UnsafeCasts.<PersonalDetailsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's activity factory, so view models requested without an
    // explicit factory go through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
