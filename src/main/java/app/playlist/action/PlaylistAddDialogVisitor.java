/*
 * Declares a single callback that hands a PlaylistAddDialogFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment;

public interface PlaylistAddDialogVisitor {
    void visitAddDialog(PlaylistAddDialogFragment playlistAddDialogFragment);
}
