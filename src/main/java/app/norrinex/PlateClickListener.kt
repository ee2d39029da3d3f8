package app.norrinex

import android.view.View
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment

/**
 * Title tap of a song-list plate: opens the plate's playlist at index.
 */
internal class PlateClickListener(
    private val playLists: List<PlaylistInfo>?,
    private val provider: Plate100Provider,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val playlist = playLists?.getOrNull(index) ?: return
        PlaylistDetailFragment.start(provider.fragment.requireActivity(), playlist)
    }
}
