/*
 * Layout chooser that returns the add-song row layout whatever the model or position.
 */
package app.playlist.action

import com.intlscapp.tymusic.R

/**
 * AddSongItemLayoutProvider - 添加歌曲列表项布局提供者
 *
 * 布局资源: R.layout.item_add_song
 */
class AddSongItemLayoutProvider(layout: Int) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_add_song
    }
}
