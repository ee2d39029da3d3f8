/*
 * Declares a single callback that hands a PlatePlaylistFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlatePlaylistFragment;

public interface PlatePlaylistVisitor {
    void visitPlatePlaylist(PlatePlaylistFragment platePlaylistFragment);
}
