/*
 * Declares a single callback that hands a PlaylistDescFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDescFragment;

public interface PlaylistDescVisitor {
    void visitPlaylistDesc(PlaylistDescFragment playlistDescFragment);
}
