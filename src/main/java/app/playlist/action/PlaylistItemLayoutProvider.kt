/*
 * Layout chooser that always returns the playlist row layout, whatever the model or position.
 */
package app.playlist.action

import com.intlscapp.tymusic.R

class PlaylistItemLayoutProvider(layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_playlist_list
    }
}
