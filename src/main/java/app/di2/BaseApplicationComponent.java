/*
 * Abstract application-level component type that SingletonComponent extends. It joins app
 * injection, the login and user entry points, and the builder for activity-retained components.
 */
package app.di2;

import app.di.UserEntryPoint;
import app.login.LoginManagerEntryPoint;

public abstract class BaseApplicationComponent
        implements
        ApplicationInjector,
        LoginManagerEntryPoint,
        UserEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
