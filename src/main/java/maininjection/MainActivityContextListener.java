/*
 * Runs member injection for the main activity once a context first becomes available. It reads and
 * sets the activity's injected flag, then casts the generated component to ActivityLifecycle and
 * passes the activity to injectMain.
 */
package maininjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.main.ActivityLifecycle;

import com.lanrovex.music.page.main.Hilt_MainActivity;
import com.lanrovex.music.page.main.MainActivity;

/**
 * Injects the main activity's members from its component, at most once.
 */
public class MainActivityContextListener implements OnContextAvailableListener {

    public final Hilt_MainActivity activity;

    public MainActivityContextListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a later context callback on the same activity
            // skips injectMain.
            activity.injected = true;
            ((ActivityLifecycle) activity.generatedComponent()).injectMain((MainActivity) activity);
        }
    }
}
