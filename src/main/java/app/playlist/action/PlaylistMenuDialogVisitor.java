/*
 * Declares a single callback that hands a PlaylistMenuDialogFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment;

public interface PlaylistMenuDialogVisitor {
    void visitMenuDialog(PlaylistMenuDialogFragment playlistMenuDialogFragment);
}
