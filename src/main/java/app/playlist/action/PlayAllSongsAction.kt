/*
 * Plays the user-created playlist's songs starting from a chosen song, then posts an event asking
 * for the play detail screen. Playback happens only when the media play service has a player, but
 * the event is posted either way.
 */
package app.playlist.action

import app.player.MusicPlayerController as IPlayer
import app.player.PlayerType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

class PlayAllSongsAction(
    private val fragment: UserCreatePlaylistDetailFragment,
    private val song: SongInfo
) : () -> Unit {
    override fun invoke() {
        // The subject is always MEDIA_PLAYER, so player is the service's player, or null when
        // mediaPlayService is null.
        val player: IPlayer? = when (PlayerType.MEDIA_PLAYER) {
            PlayerType.MEDIA_PLAYER -> MusicApp.mediaPlayService?.player
            else -> null
        }
        player?.let { p ->
            val songs = fragment.songAdapter.models as MutableList<SongInfo>
            // Starts from the first song when this one is not in the list.
            val idx = fragment.songAdapter.models!!.indexOfFirst { it == song }.coerceAtLeast(0)
            p.setPlaylist(songs, idx)
        }
        // The payload is null; the event name alone carries the request.
        LiveEventBus.get<Boolean>("EVENT_SHOW_PLAY_DETAIL").post(null as Boolean?)
    }
}
