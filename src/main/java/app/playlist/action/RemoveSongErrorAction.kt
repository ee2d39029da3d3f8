package app.playlist.action

import app.ads.showToast
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * Removing the song failed: the list stays and the message is shown.
 */
class RemoveSongErrorAction(private val fragment: UserCreatePlaylistDetailFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        fragment.dismissLoading()
        showToast(message)
    }
}
