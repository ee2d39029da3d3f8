/*
 * Declares a single callback that hands a UserSaveSongDetailFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment;

public interface UserSaveSongDetailVisitor {
    void visitUserSaveSongDetail(UserSaveSongDetailFragment userSaveSongDetailFragment);
}
