/*
 * Declares a single callback that hands a PlaylistDetailEditFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment;

public interface PlaylistDetailEditVisitor {
    void visitPlaylistDetailEdit(PlaylistDetailEditFragment playlistDetailEditFragment);
}
