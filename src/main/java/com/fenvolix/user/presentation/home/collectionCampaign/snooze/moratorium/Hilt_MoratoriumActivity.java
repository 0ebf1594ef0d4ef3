/*
 * Base class that injects MoratoriumActivity through Hilt. The constructor registers a
 * context-available listener, so inject runs once the activity has a context. inject uses the
 * injected flag to act only once, and it casts the component from generatedComponent to
 * MoratoriumInjector to fill the activity's members. The component manager is created lazily with
 * double-checked locking on componentLock, and the volatile field makes the created instance
 * visible across threads. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MoratoriumActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MoratoriumActivity() {
        this.registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MoratoriumActivity.this.inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection, so a repeated context callback does nothing.
            this.injected = true;
            ((MoratoriumInjector)this.generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<MoratoriumActivity>unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
