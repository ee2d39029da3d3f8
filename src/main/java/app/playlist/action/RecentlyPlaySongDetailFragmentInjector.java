package app.playlist.action;

import com.lanrovex.music.page.playlist.RecentlyPlaySongDetailFragment;

/**
 * Fills in the dependencies of the given RecentlyPlaySongDetailFragment.
 */
public interface RecentlyPlaySongDetailFragmentInjector {

    void injectRecentlyPlaySongDetail(RecentlyPlaySongDetailFragment recentlyPlaySongDetailFragment);

}
