package app.event

import androidx.lifecycle.Observer
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * Leaves the user playlist detail when the posted id is the playlist it shows.
 */
class PlaylistDeleteObserver(
    private val fragment: UserCreatePlaylistDetailFragment,
    private val type: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        if (value == fragment.playlistId) {
            fragment.goBack()
        }
    }
}
