package app.norrinex

import app.ads.logClick
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import recycler.RecyclerSetupUtil

internal class Plate101ListSetup(private val provider: Plate101Provider) :
    (y9.a_2, RecyclerView) -> Unit {
    override fun invoke(adapter: y9.a_2, recyclerView: RecyclerView) {
        with(adapter) {
            if (RecyclerSetupUtil.isSingleItemType(this, "\$this\$setup", recyclerView, "it", PlaylistInfo::class.java)) {
                c(PlaylistInfo::class.java) { R.layout.item_plate_101_child }
            } else {
                f[PlaylistInfo::class.java] = { R.layout.item_plate_101_child }
            }

            // No ad gate: the clicked PlaylistInfo opens its detail page directly and its
            // playlistId is logged; requireActivity throws if the provider's fragment is detached.
            o(*intArrayOf(R.id.view_root)) {
                PlaylistDetailFragment.start(provider.fragment.requireActivity(), this.a() as PlaylistInfo)
                logClick("provider_101", (this.a() as PlaylistInfo).playlistId)
            }
        }
    }
}
