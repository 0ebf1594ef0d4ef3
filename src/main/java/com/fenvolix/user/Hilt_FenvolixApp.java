/*
 * Supplies the Hilt application component lazily: the supplier builds it through
 * HiltComponents.builder with an ApplicationContextModule wrapping this app, and
 * ApplicationComponentManager calls that supplier when generatedComponent first asks. inject casts
 * that component to FenvolixAppInjector and calls injectApp with this instance.
 */
package com.fenvolix.user;

import androidx.multidex.MultiDexApplication;

/**
 * Abstract base that FenvolixApp's application class builds on; it holds the component manager and
 * runs member injection.
 */
public abstract class Hilt_FenvolixApp extends MultiDexApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return HiltComponents.builder()
                    .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_FenvolixApp.this))
                    .build();
        }
    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    // Injects the application's members only once.
    public void inject() {
        // The flag is set before injectApp runs, so a nested call to inject during injection
        // returns without injecting twice.
        if (!injected) {
            injected = true;
            ((FenvolixAppInjector) generatedComponent()).injectApp(dagger.hilt.internal.UnsafeCasts.<FenvolixApp>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // superclass startup code runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
