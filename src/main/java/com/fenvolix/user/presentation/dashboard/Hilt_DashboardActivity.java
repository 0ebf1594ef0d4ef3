/*
 * Base for DashboardActivity, built directly on AppCompatActivity, that performs Hilt injection
 * when the activity's context becomes available. Its constructor registers the listener that
 * triggers inject. inject resolves the component through the lazily built ActivityComponentManager
 * and passes the activity to DashboardActivityInjector, once only. ViewModel creation defaults to
 * Hilt's activity factory.
 */
package com.fenvolix.user.presentation.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registering here makes injection run when the context becomes available, with no call needed
     * from subclasses.
     */
    public Hilt_DashboardActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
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
        // Double-checked locking keeps a single manager even under concurrent calls.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before injecting, so a re-entrant call cannot inject twice.
        if (!injected) {
            injected = true;
            ((DashboardActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<DashboardActivity>unsafeCast(this));
        }
    }
}
