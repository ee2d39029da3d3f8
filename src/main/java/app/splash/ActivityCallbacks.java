package app.splash;

import com.lanrovex.music.page.splash.SplashActivity;

/**
 * Fills in the dependencies of the given SplashActivity.
 */
public interface ActivityCallbacks {

    void injectSplash(SplashActivity splashActivity);

}
