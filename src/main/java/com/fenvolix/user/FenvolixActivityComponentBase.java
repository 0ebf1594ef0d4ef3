package com.fenvolix.user;

/**
 * No body; its whole contract comes from the interfaces it implements.
 */
public abstract class FenvolixActivityComponentBase implements dagger.hilt.android.components.b,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b.d,
        dagger.hilt.internal.a_2 {
}
