package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDescFragment;

/**
 * Fills in the dependencies of the given PlaylistDescFragment.
 */
public interface PlaylistDescFragmentInjector {

    void injectPlaylistDescFragment(PlaylistDescFragment playlistDescFragment);

}
