/*
 * Handles a banner click that opens a playlist. The banner's params JSON is parsed with Gson into
 * a PlaylistInfo, the detail page starts in the held fragment's activity, and the click is logged.
 */
package app.norrinex

import app.ads.logClick
import com.google.gson.Gson
import com.lanrovex.music.logic.bean.HomeDataInfo
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment

internal class BannerPlaylistClick(
    private val banner: HomeDataInfo.Banner,
    private val fragmentHolder: FragmentHolder
) : () -> Unit {
    override fun invoke() {
        val playlist = Gson().fromJson(banner.params, PlaylistInfo::class.java)
        PlaylistDetailFragment.start(
            fragmentHolder.fragment.requireActivity(),
            playlist
        )
        logClick("banner_playlist", playlist.playlistId)
    }
}
