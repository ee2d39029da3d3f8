/*
 * Base Application that owns the root SingletonComponent through Hilt's
 * ApplicationComponentManager. At startup it injects the running MusicApp, then registers an
 * activity lifecycle tracker.
 */
package app.di2;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.lifecycle.AppStatusTracker;

import com.lanrovex.music.MusicApp;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * The supplier runs when the manager first needs the component; generatedComponent() then
     * keeps returning that one SingletonComponent.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The context module wraps this Application; ActivityComponent later reads it back to
            // build ViewModel factories.
            return new SingletonComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();

    }

    @Override
    public void onCreate() {
        // The cast holds because SingletonComponent extends BaseApplicationComponent, which
        // implements ApplicationInjector.
        ApplicationInjector injector = ((ApplicationInjector) componentManager.generatedComponent());
        // Any subclass that is not a MusicApp fails here with ClassCastException.
        injector.injectApp((MusicApp) this);
        super.onCreate();
        // Registered after super.onCreate(), so the tracker sees activity callbacks from this
        // point on.
        registerActivityLifecycleCallbacks(AppStatusTracker.getInstance());
    }
}
