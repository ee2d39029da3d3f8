/*
 * Row click callback for the playlist video list that gives the whole adapter list to the player,
 * starting at the tapped row, then posts a show-play-detail event.
 */
package app.playlist.action

import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistVideoFragment

// 点击条目：从该位置播放整个列表并打开播放详情
class PlaylistVideoPlayClickHandler(private val fragment: PlaylistVideoFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // With no media service or player, the playlist is not set, but the event is still posted.
        MusicApp.mediaPlayService?.player?.let { player ->
            player.setPlaylist(fragment.songAdapter.models as MutableList<SongInfo>, holder.modelPosition)
        }
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
