package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment;

/**
 * Fills in the dependencies of the given PlaylistDetailPlate6Fragment.
 */
public interface PlaylistDetailPlate6FragmentInjector {

    void injectPlaylistDetailPlate6(PlaylistDetailPlate6Fragment playlistDetailPlate6Fragment);

}
