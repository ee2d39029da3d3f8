/*
 * Unfavorites a playlist through the music API. The extension fails fast on a null repository and
 * then makes the call. The class wraps that same call as a suspend function value taking a
 * CoroutineScope.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.cancelSavePlaylistContinuation(playlistId: Int?) = run {
    // Objects.requireNonNull throws NullPointerException here if repository is null, so no request
    // is sent in that case.
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().removeFavoritePlaylist(playlistId)
}

class CancelSavePlaylistContinuation(
    private val viewModel: NetViewModel, private val playlistId: Int?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.cancelSavePlaylistContinuation(playlistId)
}
