/*
 * Abstract activity-level component type that SingletonComponent.ActivityComponent extends. It
 * gathers the app's activity injector and callback interfaces together with the Hilt contracts for
 * activity components, ViewModel factories and fragment component builders.
 */
package app.di2;

import app.ui.actions.LoginActivityMembersInjector;

import app.lyric.ActivityInjector;
import app.main.ActivityLifecycle;
import app.splash.ActivityCallbacks;

public abstract class BaseActivityComponent
        implements
        ActivityInjector,
        ActivityLifecycle,
        LoginActivityMembersInjector,
        ActivityCallbacks,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
