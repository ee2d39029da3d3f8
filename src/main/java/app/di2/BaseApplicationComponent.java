package app.di2;

import app.login.LoginManagerEntryPoint;

/**
 * SingletonComponent extends this, so it must implement injectApp and every other inherited
 * method.
 */
public abstract class BaseApplicationComponent
        implements
        ApplicationInjector,
        LoginManagerEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
