package og

import androidx.lifecycle.Observer
import com.lanrovex.music.page.playlist.PlaylistUserSaveFragment

/**
 * Reloads the saved playlists when the user's playlists change.
 */
class SaveUserPlaylistUpdateObserver(
    private val fragment: PlaylistUserSaveFragment,
    private val type: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.loadPlaylists()
    }
}
