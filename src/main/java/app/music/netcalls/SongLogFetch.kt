/*
 * Wraps a song-log request: run() forwards the integer song id and type to getSongLogs.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class SongLogFetch(
    private val viewModel: NetViewModel,
    private val songId: Int,
    private val type: Int
) {
    suspend fun run() = ApiFactory.createMusicApi().getSongLogs(songId, type)
}
