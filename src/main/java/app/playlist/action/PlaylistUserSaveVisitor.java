/*
 * Declares a single callback that hands a PlaylistUserSaveFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistUserSaveFragment;

public interface PlaylistUserSaveVisitor {
    void visitUserSave(PlaylistUserSaveFragment playlistUserSaveFragment);
}
