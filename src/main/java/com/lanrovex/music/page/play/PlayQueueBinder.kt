/*
 * Marks a play queue row as playing when its model is the song player's current item; rows of any
 * other view type are left untouched. It implements the holder-to-Unit function type, so it can be
 * passed as a bind callback.
 */
package com.lanrovex.music.page.play

import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import app.binding.PlayingCoverBinding
import app.player.PlaySource

object PlayQueueBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.item_play_queue) {
            // 按第一个播放来源取得播放器
            val player = when (PlaySource.values()[0]) {
                PlaySource.SONG_PLAY -> MusicApp.mediaPlayService?.player
                else -> null
            }!!
            val binding = holder.getBinding<PlayingCoverBinding>()
            val songInfo = holder.getModel<Any?>()
            // The model is compared with ==, so the model's equals decides the match, and a null
            // model matches only a null current item.
            binding.setPlaying(player.currentItem == songInfo)
        }
    }
}
