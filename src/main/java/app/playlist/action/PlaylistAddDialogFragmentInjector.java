package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment;

/**
 * Fills in the dependencies of the given PlaylistAddDialogFragment.
 */
public interface PlaylistAddDialogFragmentInjector {

    void injectPlaylistAdd(PlaylistAddDialogFragment playlistAddDialogFragment);

}
