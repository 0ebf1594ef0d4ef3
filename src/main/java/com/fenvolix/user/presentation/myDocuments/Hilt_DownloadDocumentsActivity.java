/*
 * Base for the download documents activity that adds Hilt field injection. Its constructor
 * registers a context listener that calls inject(). inject() reaches the component through
 * generatedComponent() and getComponentManager(); the manager is created only on first use and
 * reused after that. The component is cast to DownloadDocumentsActivityInjector, and that injector
 * fills the activity's fields. The injected flag and the cached manager are the state shared by
 * these steps.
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

public abstract class Hilt_DownloadDocumentsActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DownloadDocumentsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Register a callback so as to inject Hilt into DownloadDocumentsActivity as soon as its {@code Context} becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DownloadDocumentsActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt's DefaultViewModelFactories, which
        // builds the factory this activity uses for its view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: after the first creation the volatile read alone returns the
        // manager. The inner check stops a second thread that waited on the lock from replacing
        // the manager.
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
        // Not final, so a subclass can return its own manager; getComponentManager() calls it at
        // most once.
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag flips before injection, so repeated calls do not inject the same activity
        // twice.
        if (!injected) {
            injected = true;
            ((DownloadDocumentsActivityInjector) generatedComponent())
                    .injectDownloadDocumentsActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
