/*
 * Base for the language selection activity that gives it Hilt field injection. A context listener
 * added in the constructor calls inject(). inject() obtains the component from
 * generatedComponent(), which delegates to getComponentManager(), and getComponentManager() builds
 * the ActivityComponentManager only on first use. The component is then cast to
 * LanguageSelectionActivityInjector to inject the activity. The injected flag and the cached
 * manager tie these calls together.
 */
package com.fenvolix.user.presentation.language;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenvolix.user.presentation.common.BaseActivityViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LanguageSelectionActivity<T extends ViewBinding> extends BaseActivityViewBinding<T> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_LanguageSelectionActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Register a callback so as to inject Hilt into LanguageSelectionActivity as soon as its {@code Context} becomes
        // available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LanguageSelectionActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory with Hilt's DefaultViewModelFactories, which
        // builds the factory this activity uses for its view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The volatile field lets the unlocked read see a fully built manager. The null check
        // repeated inside the lock stops two threads that both saw null from each calling
        // createComponentManager().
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
        // Setting the flag before injecting means a second call, from the listener or elsewhere,
        // injects nothing.
        if (!injected) {
            injected = true;
            ((LanguageSelectionActivityInjector) generatedComponent())
                    .injectLanguageSelectionActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Each call after the first returns the component from the same cached manager.
        return getComponentManager().generatedComponent();
    }
}
