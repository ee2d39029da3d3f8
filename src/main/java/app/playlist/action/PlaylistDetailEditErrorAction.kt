/*
 * Error callback for the playlist edit screen: hides loading and toasts the message, ignoring the
 * code.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment

class PlaylistDetailEditErrorAction(
    private val fragment: PlaylistDetailEditFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        fragment.dismissLoading()
        showToast(message)
    }
}
