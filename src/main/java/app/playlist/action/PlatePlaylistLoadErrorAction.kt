/*
 * Error callback for loading a plate's playlists: ignores the code and message and shows the state
 * layout's error view.
 */
package app.playlist.action

import com.lanrovex.music.page.playlist.PlatePlaylistFragment

class PlatePlaylistLoadErrorAction(
    private val fragment: PlatePlaylistFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        fragment.stateLayout.showError()
    }
}
