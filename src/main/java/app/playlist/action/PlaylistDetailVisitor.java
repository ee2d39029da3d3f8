/*
 * Declares a single callback that hands a PlaylistDetailFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistDetailFragment;

public interface PlaylistDetailVisitor {
    void visitPlaylistDetail(PlaylistDetailFragment playlistDetailFragment);
}
