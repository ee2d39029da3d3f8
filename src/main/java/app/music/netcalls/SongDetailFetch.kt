/*
 * Holds a song id and source, and run() passes both to the API's getSongDetail call.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class SongDetailFetch(
    private val viewModel: NetViewModel,
    private val songId: String,
    private val source: String
) {
    suspend fun run() = ApiFactory.createMusicApi().getSongDetail(songId, source)
}
