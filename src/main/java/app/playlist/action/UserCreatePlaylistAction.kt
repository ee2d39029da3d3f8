package app.playlist.action

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * Plays the user playlist's songs from the first one and opens the play detail.
 */
class UserCreatePlaylistAction(private val fragment: UserCreatePlaylistDetailFragment) : () -> Unit {
    override fun invoke() {
        val songs = fragment.songAdapter.models.orEmpty().filterIsInstance<SongInfo>()
        if (songs.isEmpty()) return
        MusicApp.mediaPlayService?.player?.setPlaylist(songs, 0)
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
