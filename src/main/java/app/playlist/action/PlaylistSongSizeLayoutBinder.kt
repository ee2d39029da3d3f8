package app.playlist.action

import com.intlscapp.tymusic.R

// The layout id handed to the constructor is not used; this binder always returns its own layout.
class PlaylistSongSizeLayoutBinder(layoutRes: Int) : (Any, Int) -> Int {
    /**
     * Item and position are ignored; every item gets the song size header.
     */
    override fun invoke(item: Any, position: Int): Int = R.layout.head_playlist_song_size
}
