package account;

import app.login.LoginManager;
import app.login.LoginManagerEntryPoint;

import com.lanrovex.music.MusicApp;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Static access to the application component's LoginManager, for code that is not injected.
 */
public final class LoginManagerHolder {

    private LoginManagerHolder() {
    }

    public static LoginManager getLoginManager() {
        return EntryPointAccessors.fromApplication(MusicApp.getContext(), LoginManagerEntryPoint.class).getSingleton();
    }
}
