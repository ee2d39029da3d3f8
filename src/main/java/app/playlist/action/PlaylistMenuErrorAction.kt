/*
 * Error callback for the playlist menu's delete request: hides loading and toasts the message, and
 * the menu stays open.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment

class PlaylistMenuErrorAction(
    private val fragment: PlaylistMenuDialogFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        fragment.dismissLoading()
        showToast(message)
    }
}
