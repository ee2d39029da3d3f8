/*
 * Removes a song like through the music API using a song id and a source string. The class stores
 * both values and forwards them unchanged, nulls included, when invoked.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.disLikeSongContinuation(songId: Int?, source: String?) = run {
    // The repository check runs first, so a null repository stops the call before removeSongLike.
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().removeSongLike(songId, source)
}

class DisLikeSongContinuation(
    private val viewModel: NetViewModel, private val songId: Int?, private val source: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.disLikeSongContinuation(songId, source)
}
