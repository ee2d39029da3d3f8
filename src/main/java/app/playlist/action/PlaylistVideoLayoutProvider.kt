/*
 * Layout chooser that returns the playlist video row layout for every model and position.
 */
package app.playlist.action

import com.intlscapp.tymusic.R

class PlaylistVideoLayoutProvider(layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_playlist_video
    }
}
