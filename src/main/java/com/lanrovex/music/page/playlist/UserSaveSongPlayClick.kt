package com.lanrovex.music.page.playlist

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import app.ads.AdManager
import app.ads.logClick
import y9.a_2

object UserSaveSongPlayClick : (a_2.a_3, Int) -> Unit {

    override fun invoke(holder: a_2.a_3, position: Int) {
        // The ad key is the holder class's simple name, not a fixed string. Without a player
        // service, play is skipped, but the event and the log still fire.
        AdManager.showAdThen(a_2.a_3::class.java.simpleName) {
            MusicApp.mediaPlayService?.player?.let {
                it.play(holder.c.p as MutableList<SongInfo>, holder.b())
            }
            LiveEventBus.get("EVENT_SHOW_PLAY_DETAIL").post(null)
            logClick("user_save_song_play", holder.a<SongInfo>().songId)
        }
    }
}
