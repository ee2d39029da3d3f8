package playlistdetail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment

/**
 * The playlist detail's play-all, run after its ad step: the listed songs play from the first and
 * the play detail opens.
 */
class AdCallbackAction(private val fragment: BasePlaylistDetailFragment<*>) : () -> Unit {
    override fun invoke() {
        val songs = fragment.songAdapter.models.orEmpty().filterIsInstance<SongInfo>()
        if (songs.isEmpty()) return
        MusicApp.mediaPlayService?.player?.setPlaylist(songs, 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
