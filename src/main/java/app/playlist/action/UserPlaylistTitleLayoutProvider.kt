/*
 * Layout chooser that returns the user-playlist title layout for every model and position, the
 * same layout as PlaylistUserTitleLayoutProvider.
 */
package app.playlist.action

import com.intlscapp.tymusic.R

/**
 * UserPlaylistTitleLayoutProvider - 用户歌单列表标题布局提供者
 *
 * 布局:
 * - R.layout.item_playlist_user_title: 用户歌单标题项布局
 */
class UserPlaylistTitleLayoutProvider(layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_playlist_user_title
    }
}
