package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment;

/**
 * Fills in the dependencies of the given PlaylistIntroEditDialogFragment.
 */
public interface PlaylistIntroEditDialogFragmentInjector {

    void injectPlaylistIntroEdit(PlaylistIntroEditDialogFragment playlistIntroEditDialogFragment);

}
