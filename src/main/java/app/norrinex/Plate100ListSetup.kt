/*
 * Configures a BRV list of SongInfo items with the plate-100 child layout. Clicking an item's root
 * view passes a callback to AdManager.showAdThen, tagged provider_100. The callback loads the
 * whole playlist into the player from the clicked position, posts the show-play-detail event and
 * logs the song id.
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

internal class Plate100ListSetup(private val playlist: PlaylistInfo) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            if (Modifier.isInterface(SongInfo::class.java.modifiers)) {
                SongInfo::class.java.addInterfaceType { R.layout.item_plate_100_child }
            } else {
                typePool[SongInfo::class.java] = { R.layout.item_plate_100_child }
            }

            onClick(*intArrayOf(R.id.view_root)) {
                AdManager.showAdThen("provider_100") {
                    // modelPosition indexes playlist.songList, so the adapter's models must be
                    // those same songs in the same order.
                    MusicApp.mediaPlayService?.player?.let { p ->
                        p.setPlaylist(playlist.songList.toList(), this.modelPosition)
                    }
                    LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
                    logClick("provider_100", (this.getModel<Any>() as SongInfo).songId)
                }
            }
        }
    }
}
