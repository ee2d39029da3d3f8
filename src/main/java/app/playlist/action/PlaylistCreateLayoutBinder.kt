package app.playlist.action

import com.intlscapp.tymusic.R

// The layout id handed to the constructor is not used; this binder always returns its own layout.
class PlaylistCreateLayoutBinder(layoutRes: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored; every row gets the create layout.
     */
    override fun invoke(item: Any, position: Int): Int = R.layout.item_playlist_create
}
