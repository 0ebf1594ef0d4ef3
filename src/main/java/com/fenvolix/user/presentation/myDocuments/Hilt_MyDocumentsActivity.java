/*
 * Base for the my documents activity that provides Hilt field injection. The constructor's context
 * listener triggers inject(), and inject() obtains the component from generatedComponent(). That
 * call goes through getComponentManager(), which lazily creates and caches one
 * ActivityComponentManager. The component is then cast to MyDocumentsActivityInjector to inject
 * the activity. The injected flag and the cached manager are the state these methods share.
 */
package com.fenvolix.user.presentation.myDocuments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyDocumentsActivity<T extends ViewBinding> extends BaseActivityViewBinding<T>
        implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_MyDocumentsActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    // Register a callback so as to inject Hilt into MyDocumentsActivity as soon as its {@code Context} becomes
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MyDocumentsActivity.this.inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory to Hilt's DefaultViewModelFactories, which builds
    // the factory used for this activity's view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    // The second null check under the lock keeps two threads that both saw null from creating
    // separate managers.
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
    // Setting the flag first makes any later call a no-op.
    if (!injected) {
      injected = true;
      ((MyDocumentsActivityInjector) generatedComponent())
          .injectMyDocumentsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
