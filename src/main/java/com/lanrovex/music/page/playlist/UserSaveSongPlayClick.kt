/*
 * Plays a saved song after the ad step. It sets the whole list as the player queue from the
 * clicked row, posts the play-detail event and logs the click with the song id.
 */
package com.lanrovex.music.page.playlist

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import app.ads.AdManager
import app.ads.logClick
import com.drake.brv.BindingAdapter

object UserSaveSongPlayClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The ad placement key is the view holder's simple class name, not a fixed string like the
        // recently played handler uses.
        AdManager.showAdThen(BindingAdapter.BindingViewHolder::class.java.simpleName) {
            MusicApp.mediaPlayService?.player?.let {
                it.setPlaylist(holder.adapter.models as MutableList<SongInfo>, holder.modelPosition)
            }
            LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
            logClick("user_save_song_play", holder.getModel<SongInfo>().songId)
        }
    }
}
