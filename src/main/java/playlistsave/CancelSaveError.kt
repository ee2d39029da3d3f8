package playlistsave

import app.ads.showToast

/**
 * Removing the playlist from the saved ones failed: the message is shown.
 */
object CancelSaveError : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        showToast(message)
    }
}
