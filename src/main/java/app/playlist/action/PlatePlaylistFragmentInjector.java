package app.playlist.action;

import com.lanrovex.music.page.playlist.PlatePlaylistFragment;

/**
 * Fills in the dependencies of the given PlatePlaylistFragment.
 */
public interface PlatePlaylistFragmentInjector {

    void injectPlatePlaylist(PlatePlaylistFragment platePlaylistFragment);

}
