/*
 * Injects DisbursementActivity through a lazily built Hilt ActivityComponentManager. The
 * constructor registers a context listener, so inject() runs as soon as the activity's context
 * becomes available. inject() then casts the generated component to DisbursementActivityInjector
 * and hands it this activity. The injected flag keeps that from happening more than once.
 */
package com.fenvolix.user.presentation.disbursement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

public abstract class Hilt_DisbursementActivity<T extends ViewBinding> extends BaseActivityViewBinding<T>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    public Hilt_DisbursementActivity() {
        // Runs in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's activity factory rather than
        // replacing it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized check see a published
        // manager, and the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DisbursementActivityInjector) generatedComponent()).injectDisbursementActivity(dagger.hilt.internal.UnsafeCasts.<DisbursementActivity>unsafeCast(this));
        }
    }
}
