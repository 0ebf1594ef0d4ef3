/*
 * An abstract class joining Hilt's ViewModelComponent, the view-model factories entry point and
 * the generated-component marker.
 */
package com.fenvolix.user;

public abstract class FenvolixSingletonComponent implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
