/*
 * Starts playback of the singer detail list from a tapped row, then asks the app to show the play
 * detail screen.
 */
package com.lanrovex.music.page.singer

import com.drake.brv.BindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo

class SingerPlayAction(
    val fragment: SingerDetailFragment,
    val item: BindingAdapter.BindingViewHolder
    ) : Function0<Unit> {
    override fun invoke() {
        // If no media play service is running, player is null and nothing plays, but the event
        // below is still posted.
        val player = MusicApp.mediaPlayService?.player
        player?.playList(
            fragment.adapter.models as MutableList<SongInfo>,
            item.modelPosition
        )
        LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
    }
}
