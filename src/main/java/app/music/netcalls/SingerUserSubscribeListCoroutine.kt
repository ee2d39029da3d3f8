/*
 * Fetches one page of the singers the user subscribes to. The extension makes the API call, and
 * the class captures the page and size and runs that call each time it is invoked.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

suspend fun NetViewModel.getSingerUserSubscribeList(page: Int, pageSize: Int): NetResource<ListData<SingerInfo>> {
    return ApiFactory.createMusicApi().getSubscribedSingers(page, pageSize)
}

/**
 * Only page and pageSize are stored, and the scope given to invoke is ignored.
 */
class SingerUserSubscribeListCoroutine(
    private val viewModel: NetViewModel, private val page: Int, private val pageSize: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<ListData<SingerInfo>> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getSingerUserSubscribeList(page, pageSize)
}

/**
 * The alias is a second name for the same class, so code using either name builds and invokes the
 * identical type.
 */
typealias UserLikeSingerContinuation = SingerUserSubscribeListCoroutine
