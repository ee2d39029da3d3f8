package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;

/**
 * Fills in the dependencies of the given PlaylistDetailEditFragment.
 */
public interface PlaylistDetailEditFragmentInjector {

    void injectPlaylistDetailEdit(PlaylistDetailEditFragment playlistDetailEditFragment);

}
