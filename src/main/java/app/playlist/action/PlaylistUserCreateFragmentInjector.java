package app.playlist.action;

import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment;

/**
 * Fills in the dependencies of the given PlaylistUserCreateFragment.
 */
public interface PlaylistUserCreateFragmentInjector {

    void injectPlaylistUserCreate(PlaylistUserCreateFragment playlistUserCreateFragment);

}
