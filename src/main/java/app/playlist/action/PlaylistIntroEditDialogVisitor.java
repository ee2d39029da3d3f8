/*
 * Declares a single callback that hands a PlaylistIntroEditDialogFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment;

public interface PlaylistIntroEditDialogVisitor {
    void visitIntroEditDialog(PlaylistIntroEditDialogFragment playlistIntroEditDialogFragment);
}
