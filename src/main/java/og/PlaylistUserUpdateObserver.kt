package og

import androidx.lifecycle.Observer
import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment

/**
 * Reloads the created playlists when the user's playlists change.
 */
class PlaylistUserUpdateObserver(
    private val fragment: PlaylistUserCreateFragment,
    private val type: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.loadPlaylists()
    }
}
