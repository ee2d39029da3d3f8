package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;

/**
 * Fills in the dependencies of the given PlaylistAddSongFragment.
 */
public interface PlaylistAddSongFragmentInjector {

    void injectPlaylistAddSong(PlaylistAddSongFragment playlistAddSongFragment);

}
