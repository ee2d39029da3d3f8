/*
 * Declares a single callback that hands a PlaylistUserCreateFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment;

public interface PlaylistUserCreateVisitor {
    void visitUserCreate(PlaylistUserCreateFragment playlistUserCreateFragment);
}
