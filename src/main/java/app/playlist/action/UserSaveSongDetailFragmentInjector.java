package app.playlist.action;

import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment;

/**
 * Fills in the dependencies of the given UserSaveSongDetailFragment.
 */
public interface UserSaveSongDetailFragmentInjector {

    void injectUserSaveSongDetail(UserSaveSongDetailFragment userSaveSongDetailFragment);

}
