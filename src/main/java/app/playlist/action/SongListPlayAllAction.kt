package app.playlist.action

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.base.MusicBaseAdFragment

/**
 * The play-all of the recently played and saved songs pages, run after its ad step: the listed
 * songs play from the first and the play detail opens.
 */
class SongListPlayAllAction(private val fragment: MusicBaseAdFragment<*>) : () -> Unit {
    override fun invoke() {
        val songs = fragment.bindingAdapter.models.orEmpty().filterIsInstance<SongInfo>()
        if (songs.isEmpty()) return
        MusicApp.mediaPlayService?.player?.setPlaylist(songs, 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
