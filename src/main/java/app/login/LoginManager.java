package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.di.UserEntryPoint;

import com.lanrovex.music.logic.bean.UserInfo;
import com.lanrovex.music.page.mine.LoginActivity;

/**
 * The user's login state. The application component holds the one instance
 * (LoginManagerEntryPoint); the token is sent with every request once the user has logged in.
 */
public class LoginManager implements UserEntryPoint.UserState {

    private String token = "";

    private UserInfo userInfo;

    public boolean isLoggedIn() {
        return !token.isEmpty();
    }

    @Override
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Opens the login screen.
     */
    public void login(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
