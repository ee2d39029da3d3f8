/*
 * Holds a song id and forwards it to getLyrics when run() is awaited.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class SongLyricsFetch(
    private val viewModel: NetViewModel,
    private val songId: String
) {
    suspend fun run() = ApiFactory.createMusicApi().getLyrics(songId)
}
