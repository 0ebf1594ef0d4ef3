package com.fenvolix.user;

/**
 * Implements FenvolixAppInjector, so a concrete subclass must provide injectApp.
 */
public abstract class FenvolixActivityComponent implements FenvolixAppInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
