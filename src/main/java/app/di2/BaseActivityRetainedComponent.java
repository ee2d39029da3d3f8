package app.di2;

/**
 * Extended by SingletonComponent.ActivityRetainedComponent, which must implement every method
 * these interfaces declare.
 */
public abstract class BaseActivityRetainedComponent
        implements
        nh.a_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        rh.a_2 {
}
