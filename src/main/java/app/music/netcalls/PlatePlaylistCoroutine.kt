/*
 * Fetches one page of playlists for a plate through the music API. The NetViewModel extension
 * makes the call, and the class captures its arguments so the same call runs later when invoked as
 * a suspend function.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

/**
 * plateId may be null and is passed through as it is, while page and pageSize go to the API
 * unchanged.
 */
suspend fun NetViewModel.getPlatePlaylist(plateId: Int?, page: Int, pageSize: Int): NetResource<ListData<PlaylistInfo>> {
    return ApiFactory.createMusicApi().getPlaylists(plateId, page, pageSize)
}

class PlatePlaylistCoroutine(
    private val viewModel: NetViewModel, private val plateId: Int?, private val page: Int,
    private val pageSize: Int, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<ListData<PlaylistInfo>> {
    /**
     * Each invoke sends a new request with the captured arguments, and the scope argument is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getPlatePlaylist(plateId, page, pageSize)
}
