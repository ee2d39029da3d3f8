package app.di2;

import android.app.Application;

import com.lanrovex.music.MusicApp;

public abstract class BaseApplication extends Application implements rh.b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });

    @Override
    public final Object c() {
        return componentManager.c();

    }

    @Override
    public void onCreate() {
        // Injection happens before super.onCreate(); the casts require a MusicApp subclass and an
        // ApplicationInjector component.
        ApplicationInjector injector = ((ApplicationInjector) componentManager.c());
        injector.injectApp((MusicApp) this);
        super.onCreate();
    }
}
