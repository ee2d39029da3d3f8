package app.norrinex

import android.view.View
import app.ads.AdManager
import app.playlist.action.OpenPlateFragmentAction
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment

/**
 * Title tap of a song-grid plate: a plate of one playlist opens that playlist, a plate of several
 * opens the plate's playlist grid.
 */
internal class Plate102ClickListener(
    private val lists: List<PlaylistInfo>?,
    private val provider: Plate102Provider,
    private val data: Plate102Provider.Plate102Data
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = provider.fragment.requireActivity()
        if (lists?.size == 1) {
            PlaylistDetailFragment.start(activity, lists[0])
        } else {
            AdManager.showAdThen("PlatePlaylistFragment", OpenPlateFragmentAction(activity, data.data.plateId, data.data.plateName.orEmpty()))
        }
    }
}
