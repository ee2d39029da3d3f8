/*
 * Performs one-time member injection for LoginActivity when its context becomes available: on the
 * first callback it sets the activity's injected flag and passes the activity to
 * injectLoginActivity on the generated component, and later callbacks do nothing.
 */
package app.ui.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lanrovex.music.page.mine.Hilt_LoginActivity;
import com.lanrovex.music.page.mine.LoginActivity;

public class LoginActivityInjector implements OnContextAvailableListener {

    public final Hilt_LoginActivity activity;

    public LoginActivityInjector(Hilt_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((LoginActivityMembersInjector) activity.generatedComponent()).injectLoginActivity(
                    (LoginActivity) activity);
        }
    }

}
