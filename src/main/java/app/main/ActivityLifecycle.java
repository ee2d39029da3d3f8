package app.main;

import com.lanrovex.music.page.main.MainActivity;

/**
 * Fills in the dependencies of the given MainActivity.
 */
public interface ActivityLifecycle {

    void injectMain(MainActivity mainActivity);

}
