/*
 * Base for ContactUsActivity that performs Hilt field injection once a context becomes available.
 * The constructor registers a listener that calls inject. inject gets the activity component
 * through a lazily built ActivityComponentManager and hands the activity to
 * ContactUsActivityInjector. ViewModels requested without an explicit factory go through Hilt's
 * activity factory.
 */
package com.fenvolix.user.presentation.contactus;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactUsActivity<T extends ViewBinding> extends BaseActivityViewBinding<T>
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so repeated context callbacks inject only the first time.
     */
    public boolean injected = false;

    public Hilt_ContactUsActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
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

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second check under componentLock keeps two threads from building two managers.
     */
    public final ActivityComponentManager componentManager() {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory in Hilt's, which falls back to it for ViewModels
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ContactUsActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<ContactUsActivity>unsafeCast(this));
        }
    }
}
