/*
 * Layout chooser that yields the user-playlist title layout for any model or position, giving a
 * single view type.
 */
package app.playlist.action

import com.intlscapp.tymusic.R

/**
 * PlaylistUserTitleLayoutProvider - 用户歌单列表标题项布局提供者
 *
 * 布局资源: R.layout.item_playlist_user_title
 */
class PlaylistUserTitleLayoutProvider(layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_playlist_user_title
    }
}
