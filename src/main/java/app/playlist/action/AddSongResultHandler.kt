/*
 * Error callback for adding a song that treats one specific server error code as a success.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.net.NetResource
import com.lanrovex.music.page.playlist.PlaylistAddSongFragment

// ERROR_5110 视为已添加，其余错误弹出提示
class AddSongResultHandler(private val song: SongInfo, private val fragment: PlaylistAddSongFragment) : Function2<Int?, String, Unit> {
    override fun invoke(errorCode: Int?, errorMessage: String) {
        // The code is compared with the first element of NetResource.ERROR_5110 converted to Int,
        // and a null code always falls through to the toast branch.
        if (errorCode != null && errorCode == (NetResource.ERROR_5110.first as Number).toInt()) {
            song.isAddPlaylist = true
            fragment.bindingAdapter.notifyItemChanged(PlaylistAddSongFragment.indexOfSong(fragment, song))
        } else {
            showToast(errorMessage)
        }
    }
}
