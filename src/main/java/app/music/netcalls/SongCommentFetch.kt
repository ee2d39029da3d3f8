/*
 * Wraps one song-comment page request as a suspend function over a CoroutineScope; invoking it
 * forwards to run, which requests that page through ApiFactory's music API.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongCommentInfo
import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The request arguments are fixed at construction, so each instance always asks for the same page.
 */
class SongCommentFetch(
    private val viewModel: NetViewModel,
    private val songId: Int,
    private val key: String,
    private val page: Int,
    private val pageSize: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<ListData<SongCommentInfo>> {
    /**
     * Lets an instance stand in for a suspend CoroutineScope lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Suspends; page and pageSize are both Int, so swapping them still compiles.
     */
    suspend fun run() = ApiFactory.createMusicApi().getSongComments(songId, key, page, pageSize)
}
