/*
 * Declares the injection call that LoginActivityInjector makes on the activity's generated
 * component.
 */
package app.ui.actions;

import com.lanrovex.music.page.mine.LoginActivity;

public interface LoginActivityMembersInjector {

    void injectLoginActivity(LoginActivity loginActivity);
}
