package com.lanrovex.music.page.playlist

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import app.ads.AdManager
import app.ads.logClick
import y9.a_2

object RecentSongPlayClick : (a_2.a_3, Int) -> Unit {

    override fun invoke(holder: a_2.a_3, position: Int) {
        // Everything runs inside the showAdThen callback. Without a player service, play is
        // skipped, but the detail event and the click log still fire.
        AdManager.showAdThen("recently_play_song") {
            MusicApp.mediaPlayService?.player?.let {
                it.play(holder.c.p as MutableList<SongInfo>, holder.b())
            }
            LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null)
            logClick("recently_play_song", holder.a<SongInfo>().songId)
        }
    }
}
