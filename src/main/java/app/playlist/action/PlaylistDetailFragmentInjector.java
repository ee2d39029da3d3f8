package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDetailFragment;

/**
 * Fills in the dependencies of the given PlaylistDetailFragment.
 */
public interface PlaylistDetailFragmentInjector {

    void injectPlaylistDetail(PlaylistDetailFragment playlistDetailFragment);

}
