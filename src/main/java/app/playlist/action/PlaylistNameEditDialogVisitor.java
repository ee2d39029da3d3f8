/*
 * Declares a single callback that hands a PlaylistNameEditDialogFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment;

public interface PlaylistNameEditDialogVisitor {
    void visitNameEditDialog(PlaylistNameEditDialogFragment playlistNameEditDialogFragment);
}
