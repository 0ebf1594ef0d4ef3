/*
 * Base for the re-KYC activity that runs Hilt field injection once the activity's context becomes
 * available. The constructor adds a listener that calls inject(). inject() fetches the component
 * through generatedComponent(), which creates one ActivityComponentManager on first use through
 * componentManager(), and casts the component to ReKycActivityInjector before injecting this
 * activity. The injected flag and the cached manager are the state these calls share.
 */
package com.fenvolix.user.presentation.kyc.rekyc;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReKycActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReKycActivity() {
        // Adding the listener during construction, before onCreate, means injection happens as
        // soon as the context is dispatched.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's DefaultViewModelFactories, which builds
        // the factory this activity uses for its view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ReKycActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids locking once the manager exists; the check repeated under the
        // lock keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass can supply another manager; componentManager() calls it at most
     * once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Marking the activity injected first turns any repeated call into a no-op.
        if (!injected) {
            injected = true;
            ((ReKycActivityInjector) generatedComponent())
                    .injectReKycActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
