/*
 * Adds Hilt field injection to BaseActivityViewBinding. A context-available listener registered in
 * the constructor calls inject during super.onCreate, before getViewBinding and initialize run.
 * The component manager is created lazily under componentLock, and inject casts its component to
 * WebViewCommonComponent to inject this object as a WebViewCommonActivity.
 */
package com.fenvolix.user.presentation.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_WebViewCommonActivity<T extends ViewBinding> extends BaseActivityViewBinding<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile so that the double-checked lazy creation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run even if the context becomes available again.
     */
    public boolean injected = false;

    public Hilt_WebViewCommonActivity() {
        super();

        initHiltInternal();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply ViewModels, with the superclass factory
        // kept as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two threads cannot both create a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the injection call so a repeated call returns early.
            injected = true;
            ((WebViewCommonComponent) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.<WebViewCommonActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
