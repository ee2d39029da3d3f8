/*
 * Declares one method that receives a SettingFragment for member injection.
 */
package app.ui.actions;

import com.lanrovex.music.page.mine.SettingFragment;

public interface SettingFragmentInjector {

    void injectSettingFragment(SettingFragment settingFragment);

}
