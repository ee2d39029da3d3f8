/*
 * Declares a single callback that hands a UserCreatePlaylistDetailFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment;

public interface UserCreatePlaylistDetailVisitor {
    void visitUserCreatePlaylistDetail(UserCreatePlaylistDetailFragment userCreatePlaylistDetailFragment);
}
