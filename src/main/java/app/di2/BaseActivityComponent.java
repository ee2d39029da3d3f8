package app.di2;

import app.ui.actions.LoginActivityMembersInjector;

import app.lyric.ActivityInjector;
import app.main.ActivityLifecycle;
import app.splash.ActivityCallbacks;

/**
 * Extended by SingletonComponent.ActivityComponent, which must implement every method these
 * interfaces declare.
 */
public abstract class BaseActivityComponent
        implements
        ActivityInjector,
        ActivityLifecycle,
        LoginActivityMembersInjector,
        ActivityCallbacks,
        ph.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        rh.a_2 {
}
