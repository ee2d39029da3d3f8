/*
 * Configures a BRV list of SongInfo items with the plate-102 child layout. A click on an item's
 * root view passes a callback to AdManager.showAdThen, tagged provider_102. Playback, the
 * play-detail event and logging all happen inside that callback, so none of them run unless it is
 * called.
 */
package app.norrinex

import com.drake.brv.BindingAdapter
import app.ads.AdManager
import app.ads.logClick
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.SongInfo
import java.lang.reflect.Modifier

internal class Plate102ListSetup(private val playlist: PlaylistInfo) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            if (Modifier.isInterface(SongInfo::class.java.modifiers)) {
                SongInfo::class.java.addInterfaceType { R.layout.item_plate_102_child }
            } else {
                typePool[SongInfo::class.java] = { R.layout.item_plate_102_child }
            }
            onClick(R.id.view_root) {
                AdManager.showAdThen("provider_102") {
                    // Playback starts at modelPosition within playlist.songList, whose order must
                    // match the adapter's models.
                    MusicApp.mediaPlayService?.player?.let { p ->
                        p.setPlaylist(playlist.songList.toList(), this.modelPosition)
                    }
                    LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
                    logClick("provider_102", (this.getModel<Any>() as SongInfo).songId)
                }
            }
        }
    }
}
