/*
 * Handles a banner click that plays one song: the song is parsed from the params JSON with Gson
 * and queued alone at index 0.
 */
package app.norrinex

import app.ads.logClick
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.SongInfo

internal class BannerSongClick(private val banner: HomeDataInfo.Banner) : () -> Unit {
    override fun invoke() {
        val song = Gson().fromJson(banner.params, SongInfo::class.java)
        // With no service or player, nothing is queued, yet the detail event still posts and the
        // click is logged.
        MusicApp.mediaPlayService?.player?.let {
            it.setPlaylist(arrayOf(song).toList(), 0)
        }
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
        logClick("banner_song", song.songId)
    }
}
