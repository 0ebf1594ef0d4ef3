/*
 * An abstract class combining Hilt's ActivityRetainedComponent, the activity-component builder and
 * retained-lifecycle entry points, and the generated-component marker, with no members.
 */
package com.fenvolix.user;

public abstract class FenvolixActivityComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
