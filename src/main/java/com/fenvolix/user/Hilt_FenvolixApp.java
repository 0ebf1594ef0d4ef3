package com.fenvolix.user;

import androidx.multidex.MultiDexApplication;

/**
 * Abstract base that FenvolixApp's application class builds on; it holds the component manager and
 * runs member injection.
 */
public abstract class Hilt_FenvolixApp extends MultiDexApplication implements dagger.hilt.internal.b {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {
        @Override
        public Object get() {
            return HiltComponents.builder()
                    .applicationContextModule(new dagger.hilt.android.internal.modules.a_2(Hilt_FenvolixApp.this))
                    .build();
        }
    });

    public final dagger.hilt.android.internal.managers.d componentManager() {
        return componentManager;
    }

    // Injects the application's members only once.
    public void inject() {
        // The flag is set before injectApp runs, so a second or re-entrant call never injects
        // twice.
        if (!injected) {
            injected = true;
            ((FenvolixAppInjector) r()).injectApp((FenvolixApp) dagger.hilt.internal.d.a(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected members are set before any later
        // onCreate work runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object r() {
        return componentManager().r();
    }
}
