/*
 * Declares a single callback that hands a RecentlyPlaySongDetailFragment to its implementer.
 */
package app.playlist.action;

import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment;

public interface RecentlyPlaySongDetailVisitor {
    void visitRecentlyPlaySongDetail(RecentlyPlaySongDetailFragment recentlyPlaySongDetailFragment);
}
