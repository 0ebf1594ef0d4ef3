package com.fenvolix.user;

/**
 * No body; its contract comes from the interfaces it implements.
 */
public abstract class FenvolixSingletonComponent implements dagger.hilt.android.components.d,
        dagger.hilt.android.internal.lifecycle.d.b,
        dagger.hilt.internal.a_2 {
}
