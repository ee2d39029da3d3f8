package playlistsave

import app.ads.showToast
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment

/**
 * Saving the playlist failed: the button keeps its state and the message is shown.
 */
class SaveError(private val fragment: BasePlaylistDetailFragment<*>) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        showToast(message)
    }
}
