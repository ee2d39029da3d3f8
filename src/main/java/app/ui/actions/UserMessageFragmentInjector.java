/*
 * Declares one method that receives a UserMessageFragment for member injection.
 */
package app.ui.actions;

import com.lanrovex.music.page.mine.UserMessageFragment;

public interface UserMessageFragmentInjector {

    void injectUserMessageFragment(UserMessageFragment userMessageFragment);

}
