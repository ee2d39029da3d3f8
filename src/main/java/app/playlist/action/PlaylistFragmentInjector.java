package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistFragment;

/**
 * Fills in the dependencies of the given PlaylistFragment.
 */
public interface PlaylistFragmentInjector {

    void injectPlaylist(PlaylistFragment playlistFragment);

}
