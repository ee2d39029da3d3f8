/*
 * Declares a single callback that hands a PlaylistAddSongFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistAddSongFragment;

public interface PlaylistAddSongVisitor {
    void visitAddSong(PlaylistAddSongFragment playlistAddSongFragment);
}
