/*
 * Adds a playlist to favorites through the music API's favoritePlaylist. The class holds the
 * nullable Int id and runs the extension when invoked with a CoroutineScope.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.savePlaylistContinuation(playlistId: Int?) = run {
    // A null repository throws NullPointerException before favoritePlaylist runs.
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().favoritePlaylist(playlistId)
}

class SavePlaylistContinuation(
    private val viewModel: NetViewModel, private val playlistId: Int?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.savePlaylistContinuation(playlistId)
}
