/*
 * Fetches user playlist detail: run() passes the integer playlist id to getUserPlaylistDetail.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class UserPlaylistDetailFetch(
    private val viewModel: NetViewModel,
    private val playlistId: Int
) {
    suspend fun run() = ApiFactory.createMusicApi().getUserPlaylistDetail(playlistId)
}
