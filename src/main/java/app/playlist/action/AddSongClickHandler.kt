/*
 * Success callback that sets the song's added flag before rebinding its row, so the redraw shows
 * the new state.
 */
package app.playlist.action

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment

// 歌曲添加成功：标记已添加并刷新对应条目
class AddSongClickHandler(private val song: SongInfo, private val fragment: PlaylistAddSongFragment) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        song.isAddPlaylist = true
        // The row position comes from indexOfSong, looked up at call time.
        fragment.bindingAdapter.notifyItemChanged(PlaylistAddSongFragment.indexOfSong(fragment, song))
    }
}
