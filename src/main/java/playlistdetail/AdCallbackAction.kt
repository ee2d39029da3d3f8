package playlistdetail

import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo

/**
 * The play-all of a playlist detail and of the recently played and saved songs pages, run after
 * its ad step: the songs of the page's list play from the first and the play detail opens.
 */
class AdCallbackAction(private val list: () -> BindingAdapter) : () -> Unit {
    override fun invoke() {
        val songs = list().models.orEmpty().filterIsInstance<SongInfo>()
        if (songs.isEmpty()) return
        MusicApp.mediaPlayService?.player?.setPlaylist(songs, 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
