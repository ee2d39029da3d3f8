/*
 * Error callback for loading the playlist's videos: shows the state layout's error view and toasts
 * the message.
 */
package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.PlaylistVideoFragment

class PlaylistVideoLoadErrorAction(
    private val fragment: PlaylistVideoFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        fragment.stateLayout.showError()
        showToast(message)
    }
}
