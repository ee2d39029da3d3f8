package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class SongCommentFetch(
    private val viewModel: NetViewModel,
    private val songId: Int,
    private val key: String,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * Suspends; page and pageSize are both Int, so swapping them still compiles.
     */
    suspend fun run() = ApiClient.service().getSongComment(songId, key, page, pageSize)
}
