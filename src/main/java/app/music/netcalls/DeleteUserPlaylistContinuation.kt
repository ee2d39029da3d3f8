/*
 * Deletes a user playlist by its String id through the music API. The class packages the extension
 * call as a suspend (CoroutineScope) -> NetResource<Any> value, so it can be passed where such a
 * block is expected.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.deleteUserPlaylistContinuation(playlistId: String?) = run {
    // A null repository throws NullPointerException before the API client is obtained.
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().removeUserPlaylist(playlistId)
}

class DeleteUserPlaylistContinuation(
    private val viewModel: NetViewModel, private val playlistId: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.deleteUserPlaylistContinuation(playlistId)
}
