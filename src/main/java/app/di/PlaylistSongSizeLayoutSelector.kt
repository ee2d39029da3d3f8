/*
 * Always returns R.layout.head_playlist_song_size; the constructor id and both arguments go
 * unused.
 */
package app.di

import com.intlscapp.tymusic.R

class PlaylistSongSizeLayoutSelector(@Suppress("UNUSED_PARAMETER") id: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, it: Int): Int {
        return R.layout.head_playlist_song_size
    }
}
