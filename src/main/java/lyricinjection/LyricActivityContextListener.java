/*
 * Injects LyricActivity's members once its context is available, through the activity's component.
 * The injected flag lives on the activity, so this listener and anything else that checks the flag
 * agree on whether injection has already run.
 */
package lyricinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.lyric.ActivityInjector;

import com.lanrovex.music.page.lyric.Hilt_LyricActivity;
import com.lanrovex.music.page.lyric.LyricActivity;

/**
 * Injects the lyric activity's members from its component, at most once.
 */
public class LyricActivityContextListener implements OnContextAvailableListener {

    public final Hilt_LyricActivity activity;

    public LyricActivityContextListener(Hilt_LyricActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context dispatch skips injection.
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectLyric((LyricActivity) activity);
        }
    }
}
