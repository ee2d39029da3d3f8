/*
 * Declares a single callback that hands a PlaylistCreateDialogFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment;

public interface PlaylistCreateDialogVisitor {
    void visitCreateDialog(PlaylistCreateDialogFragment playlistCreateDialogFragment);
}
