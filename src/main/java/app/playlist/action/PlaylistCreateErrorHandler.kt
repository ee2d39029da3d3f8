package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment

/**
 * Saving the new playlist failed: the dialog stays open and the message is shown.
 */
class PlaylistCreateErrorHandler(private val dialog: PlaylistCreateDialogFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        dialog.dismissLoading()
        showToast(message)
    }
}
