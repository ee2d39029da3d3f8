package ui.player;

import com.lanrovex.music.page.view.EmptyFragment;

/**
 * Fills in the dependencies of the given EmptyFragment.
 */
public interface PlayerFragmentListener {

    void injectEmpty(EmptyFragment emptyFragment);

}
