/*
 * Declares a single callback that hands a PlaylistFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistFragment;

public interface PlaylistFragmentVisitor {
    void visitPlaylist(PlaylistFragment playlistFragment);
}
