package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment;

/**
 * Fills in the dependencies of the given PlaylistCreateDialogFragment.
 */
public interface PlaylistCreateDialogFragmentInjector {

    void injectPlaylistCreate(PlaylistCreateDialogFragment playlistCreateDialogFragment);

}
