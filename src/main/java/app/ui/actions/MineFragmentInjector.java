/*
 * Declares one method that receives a MineFragment for member injection.
 */
package app.ui.actions;

import com.lanrovex.music.page.mine.MineFragment;

public interface MineFragmentInjector {

    void injectMineFragment(MineFragment mineFragment);

}
