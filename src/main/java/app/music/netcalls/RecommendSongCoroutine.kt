/*
 * Requests the recommended-song list from the music API. It is exposed both as a NetViewModel
 * extension and as a suspend function object that needs only the view model.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

/**
 * Suspends until the call finishes.
 */
suspend fun NetViewModel.getRecommendSong(): NetResource<ListData<SongInfo>> {
    return ApiFactory.createMusicApi().getRecommendSongs()
}

class RecommendSongCoroutine(
    private val viewModel: NetViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<ListData<SongInfo>> {
    /**
     * The CoroutineScope argument plays no part, so the call runs in the caller's coroutine
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getRecommendSong()
}
