package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistUserSaveFragment;

/**
 * Fills in the dependencies of the given PlaylistUserSaveFragment.
 */
public interface PlaylistUserSaveFragmentInjector {

    void injectPlaylistUserSave(PlaylistUserSaveFragment playlistUserSaveFragment);

}
