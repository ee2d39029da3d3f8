/*
 * Adds a song to a user playlist through the music API, sending either a video's id, title, artist
 * and duration or a list of existing song ids. The class captures all six values and replays the
 * extension call when invoked.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

/**
 * Every argument is nullable and goes to the API unchecked, and the result is typed Any because
 * only success or failure is carried.
 */
suspend fun NetViewModel.userPlaylistAddSongFromYtb(playlistId: Int?, videoId: String?, title: String?, artist: String?, duration: Long?, songIds: List<Int>?): NetResource<Any> {
    return ApiFactory.createMusicApi().addSearchSongToPlaylist(playlistId, videoId, title, artist, duration, songIds)
}

class UserPlaylistAddSongCoroutine(
    private val viewModel: NetViewModel, private val playlistId: Int?, private val videoId: String?,
    private val title: String?, private val artist: String?, private val duration: Long?,
    private val songIds: List<Int>?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    /**
     * Each invoke sends the request again, so invoking twice can add the same song twice.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.userPlaylistAddSongFromYtb(playlistId, videoId, title, artist, duration, songIds)
}
