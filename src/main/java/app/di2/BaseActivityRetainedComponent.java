/*
 * Abstract retained-scope component type that SingletonComponent.ActivityRetainedComponent
 * extends, carrying Hilt's retained lifecycle and activity-builder entry points.
 */
package app.di2;

public abstract class BaseActivityRetainedComponent
        implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
