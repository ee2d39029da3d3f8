package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistVideoFragment;

/**
 * Fills in the dependencies of the given PlaylistVideoFragment.
 */
public interface PlaylistVideoFragmentInjector {

    void injectPlaylistVideo(PlaylistVideoFragment playlistVideoFragment);

}
