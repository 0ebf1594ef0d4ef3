package com.fenvolix.user;

/**
 * Implements FenvolixAppInjector, so a concrete subclass must provide injectApp.
 */
public abstract class FenvolixActivityComponent implements FenvolixAppInjector,
        dagger.hilt.android.flags.a_2.a_3,
        dagger.hilt.android.internal.managers.b.b_2,
        dagger.hilt.internal.a_2 {
}
