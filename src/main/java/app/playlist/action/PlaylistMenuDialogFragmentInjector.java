package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;

/**
 * Fills in the dependencies of the given PlaylistMenuDialogFragment.
 */
public interface PlaylistMenuDialogFragmentInjector {

    void injectPlaylistMenu(PlaylistMenuDialogFragment playlistMenuDialogFragment);

}
