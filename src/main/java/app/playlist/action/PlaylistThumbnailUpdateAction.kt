/*
 * Success callback for a cover upload on the edit screen: hides loading, keeps the upload result
 * on the fragment, copies its thumbnail into the playlist info and rebinds the playlist.
 */
package app.playlist.action

import app.binding.PlaylistItemBinding4
import com.lanrovex.music.logic.bean.UploadFileInfo
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment

class PlaylistThumbnailUpdateAction(
    private val fragment: PlaylistDetailEditFragment
) : (UploadFileInfo) -> Unit {
    override fun invoke(body: UploadFileInfo) {
        fragment.dismissLoading()
        fragment.uploadFileInfo = body
        // When playlistInfo is null no thumbnail is stored, and the rebind gets null.
        fragment.playlistInfo?.apply { thumbnail = body.thumbnail }
        (fragment.binding as PlaylistItemBinding4).setPlaylist(fragment.playlistInfo)
    }
}
