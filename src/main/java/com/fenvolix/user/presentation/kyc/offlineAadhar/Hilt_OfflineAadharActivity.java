/*
 * Base for the offline Aadhar activity that performs Hilt field injection once the activity's
 * context exists. The constructor registers a context listener that calls inject(). inject() asks
 * generatedComponent() for the component, which lazily builds a single ActivityComponentManager
 * through componentManager(), and then casts the component to OfflineAadharActivityInjector. The
 * injected flag and the lazily held manager are the state these methods share.
 */
package com.fenvolix.user.presentation.kyc.offlineAadhar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_OfflineAadharActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OfflineAadharActivity() {
        // Registering in the constructor puts the listener in place before onCreate, so injection
        // runs when the activity first dispatches context availability.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OfflineAadharActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads that both saw null from each creating a
        // manager.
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
        // The flag is set before injecting, so a later call returns without injecting again.
        if (!injected) {
            injected = true;
            ((OfflineAadharActivityInjector) generatedComponent())
                    .injectOfflineAadharActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
