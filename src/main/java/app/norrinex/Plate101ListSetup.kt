/*
 * Configures a BRV list of PlaylistInfo items with the plate-101 child layout. Clicking an item's
 * root view opens that playlist's detail page directly, with no AdManager step, and logs the
 * playlist's id.
 */
package app.norrinex

import com.drake.brv.BindingAdapter
import app.ads.logClick
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import java.lang.reflect.Modifier

internal class Plate101ListSetup(private val provider: Plate101Provider) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            if (Modifier.isInterface(PlaylistInfo::class.java.modifiers)) {
                PlaylistInfo::class.java.addInterfaceType { R.layout.item_plate_101_child }
            } else {
                typePool[PlaylistInfo::class.java] = { R.layout.item_plate_101_child }
            }

            onClick(*intArrayOf(R.id.view_root)) {
                // The activity is read from provider.fragment at click time, and requireActivity
                // throws if that fragment is detached.
                PlaylistDetailFragment.start(provider.fragment.requireActivity(), this.getModel<Any>() as PlaylistInfo)
                logClick("provider_101", (this.getModel<Any>() as PlaylistInfo).playlistId)
            }
        }
    }
}
