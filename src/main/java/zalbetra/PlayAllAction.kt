/*
 * Starts playback of the singer detail list from its first song, then posts an event asking the
 * play detail screen to show.
 */
package zalbetra

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.singer.SingerDetailFragment
import playback.PlayModel

/** 「全部播放」点击监听。 */
class PlayAllAction(private val fragment: SingerDetailFragment) : () -> Unit {
        override fun invoke() {
            // 只有该播放模式下才取媒体播放服务的播放器
            val player = when (PlayModel.SINGER) {
                PlayModel.SINGER -> MusicApp.mediaPlayService?.player
                else -> null
            }
            // When the media play service is absent, no playlist is set, yet the show-detail event
            // is still posted.
            player?.setPlaylist(
                fragment.adapter.models as MutableList<SongInfo>,
                0,
            )
            LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
        }
    }
