/*
 * When a queue row is clicked, plays that row's position in the song player and logs the click
 * with the song's id.
 */
package com.lanrovex.music.page.play

import com.drake.brv.BindingAdapter
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import app.ads.logClick
import app.player.PlaySource

object PlayQueueItemClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // 按第一个播放来源取得播放器
        val player = when (PlaySource.values()[0]) {
            PlaySource.SONG_PLAY -> MusicApp.mediaPlayService?.player
            else -> null
        }!!
        // The row's modelPosition, not the index argument, picks the track. The SongInfo model is
        // read afterwards, only for logging.
        player.playIndex(holder.modelPosition)
        val songInfo = holder.getModel<SongInfo>()
        logClick("play_detail_song_play", songInfo.songId)
    }
}
