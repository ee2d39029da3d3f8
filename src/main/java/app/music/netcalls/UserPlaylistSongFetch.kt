/*
 * run() passes the playlist id, page and page size, in that order, to getUserPlaylistSongs.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class UserPlaylistSongFetch(
    private val viewModel: NetViewModel,
    private val playlistId: Int,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun run() = ApiFactory.createMusicApi().getUserPlaylistSongs(playlistId, page, pageSize)
}
