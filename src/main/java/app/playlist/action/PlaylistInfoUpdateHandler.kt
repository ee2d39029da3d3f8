/*
 * Callback that stores the received PlaylistInfo on the fragment and rebinds the save button with
 * it, so both hold the same latest object.
 */
package app.playlist.action

import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment

// 保存最新的歌单信息并更新到界面
class PlaylistInfoUpdateHandler(private val fragment: PlaylistDetailPlate6Fragment) : Function1<PlaylistInfo, Unit> {
    override fun invoke(info: PlaylistInfo) {
        fragment.playlistInfo = info
        fragment.mBinding.saveButton.bindPlaylist(info)
    }
}
