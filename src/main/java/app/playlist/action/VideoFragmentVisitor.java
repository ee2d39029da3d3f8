/*
 * Declares a single callback that hands a PlaylistVideoFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistVideoFragment;

public interface VideoFragmentVisitor {
    void visitVideoFragment(PlaylistVideoFragment playlistVideoFragment);
}
