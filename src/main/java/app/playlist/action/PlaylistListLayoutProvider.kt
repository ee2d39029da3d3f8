/*
 * Layout chooser that gives the playlist row layout for every model and position, so the list has
 * one row type.
 */
package app.playlist.action

import com.intlscapp.tymusic.R

/**
 * PlaylistListLayoutProvider - 歌单列表布局提供者
 *
 * 布局映射:
 * - R.layout.item_playlist_list: 歌单列表项布局
 */
class PlaylistListLayoutProvider(layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_playlist_list
    }
}
