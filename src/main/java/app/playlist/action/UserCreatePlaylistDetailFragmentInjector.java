package app.playlist.action;

import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

/**
 * Fills in the dependencies of the given UserCreatePlaylistDetailFragment.
 */
public interface UserCreatePlaylistDetailFragmentInjector {

    void injectUserCreatePlaylistDetail(UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment);

}
