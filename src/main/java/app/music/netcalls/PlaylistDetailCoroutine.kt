/*
 * Fetches a single playlist by id from the music API. The class wraps the extension as a suspend
 * function object that holds the id until it is invoked.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

/**
 * Returns the playlist with its songs.
 */
suspend fun NetViewModel.getPlaylistDetail(id: Int): NetResource<PlaylistInfo> {
    return ApiFactory.createMusicApi().getPlaylistDetail(id)
}

class PlaylistDetailCoroutine(
    private val viewModel: NetViewModel, private val id: Int, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<PlaylistInfo> {
    /**
     * Nothing is cached, so every invoke issues a fresh request for the same id and returns
     * whatever the API wraps.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getPlaylistDetail(id)
}
