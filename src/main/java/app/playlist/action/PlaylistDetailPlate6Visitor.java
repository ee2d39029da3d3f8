/*
 * Declares a single callback that hands a PlaylistDetailPlate6Fragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment;

public interface PlaylistDetailPlate6Visitor {
    void visitPlaylistDetailPlate6(PlaylistDetailPlate6Fragment playlistDetailPlate6Fragment);
}
