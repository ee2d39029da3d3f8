/*
 * Declares the single call the application component uses to inject MusicApp.
 */
package app.di2;

import com.lanrovex.music.MusicApp;

public interface ApplicationInjector {
    void injectApp(MusicApp app);
}
