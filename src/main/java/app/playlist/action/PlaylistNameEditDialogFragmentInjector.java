package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment;

/**
 * Fills in the dependencies of the given PlaylistNameEditDialogFragment.
 */
public interface PlaylistNameEditDialogFragmentInjector {

    void injectPlaylistNameEdit(PlaylistNameEditDialogFragment playlistNameEditDialogFragment);

}
