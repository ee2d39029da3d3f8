/*
 * Plays a song from the recently played list after the ad step. The whole list becomes the player
 * queue, starting at the clicked row. The play-detail event is then posted and the click is logged
 * with the song id.
 */
package com.lanrovex.music.page.playlist

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import app.ads.AdManager
import app.ads.logClick
import com.drake.brv.BindingAdapter

object RecentSongPlayClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        AdManager.showAdThen("recently_play_song") {
            // If there is no play service or player, no queue is set, but the event and log still
            // happen.
            MusicApp.mediaPlayService?.player?.let {
                it.setPlaylist(holder.adapter.models as MutableList<SongInfo>, holder.modelPosition)
            }
            LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
            logClick("recently_play_song", holder.getModel<SongInfo>().songId)
        }
    }
}
