/*
 * Configures a BRV list of HomeDataInfo items. Each item uses the plate-103 child layout, and a
 * click on its root view picks a target by the item's style. Styles 103 and 104 open the item's
 * first playlist, and 105 opens the plate itself. Each target is handed to AdManager.showAdThen
 * with a tag, and then the click is logged; any other style does nothing. The activity is taken
 * from plateProvider's fragment at click time.
 */
package app.norrinex

import com.drake.brv.BindingAdapter
import app.playlist.action.NavigatePlaylistDetailAction
import app.playlist.action.NavigatePlaylistVideoAction
import app.playlist.action.OpenPlateFragmentAction
import app.ads.AdManager
import app.ads.logClick
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.HomeDataInfo
import java.lang.reflect.Modifier

internal class BannerListSetup(private val plateProvider: Plate103Provider) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            // Interface types are registered through addInterfaceType so that implementing classes
            // match, while a concrete class goes into typePool keyed by that exact class.
            if (Modifier.isInterface(HomeDataInfo::class.java.modifiers)) {
                HomeDataInfo::class.java.addInterfaceType { R.layout.item_plate_103_child }
            } else {
                typePool[HomeDataInfo::class.java] = { R.layout.item_plate_103_child }
            }
            // For styles 103 and 104, a null or empty playList skips both navigation and logging.
            // logClick runs as soon as showAdThen returns, whatever that call does with the
            // action.
            onClick(R.id.view_root) {
                val data = this.getModel<Any>() as HomeDataInfo
                if (data.style == 103) {
                    if (!data.playList.isNullOrEmpty()) {
                        val playlist = data.playList[0]
                        AdManager.showAdThen(
                            "PlaylistVideoFragment",
                            NavigatePlaylistVideoAction(
                                plateProvider.fragment.requireActivity(),
                                playlist.playlistId,
                                (this.getModel<Any>() as HomeDataInfo).plateName.orEmpty()
                            )
                        )
                        logClick("provider_103", playlist.playlistId)
                    }
                } else if (data.style == 104) {
                    if (!data.playList.isNullOrEmpty()) {
                        val playlist = data.playList[0]
                        AdManager.showAdThen(
                            "PlaylistDetailPlate6Fragment",
                            NavigatePlaylistDetailAction(
                                plateProvider.fragment.requireActivity(),
                                playlist
                            )
                        )
                        logClick("provider_104", playlist.playlistId)
                    }
                } else if (data.style == 105) {
                    // Style 105 needs no playlist: plateId is used both to build the action and
                    // for the log entry.
                    AdManager.showAdThen(
                        "PlatePlaylistFragment",
                        OpenPlateFragmentAction(
                            plateProvider.fragment.requireActivity(),
                            (this.getModel<Any>() as HomeDataInfo).plateId,
                            (this.getModel<Any>() as HomeDataInfo).plateName.orEmpty()
                        )
                    )
                    logClick("provider_105", (this.getModel<Any>() as HomeDataInfo).plateId)
                }
            }
        }
    }
}
