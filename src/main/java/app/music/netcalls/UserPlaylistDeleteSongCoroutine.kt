/*
 * Removes songs from a playlist through the music API. The class stores the id string and runs the
 * same removal each time it is invoked.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

/**
 * songIds is one nullable String, so several ids must already be joined into a single value before
 * this call.
 */
suspend fun NetViewModel.userPlaylistDeleteSong(songIds: String?): NetResource<Any> {
    return ApiFactory.createMusicApi().removePlaylistSong(songIds)
}

class UserPlaylistDeleteSongCoroutine(
    private val viewModel: NetViewModel, private val songIds: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.userPlaylistDeleteSong(songIds)
}
