/*
 * Asks the music API for a share link of the given type and target, wrapped as a String result.
 * The class captures the three arguments and replays the extension call when invoked.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel

suspend fun NetViewModel.getShareUrl(shareType: Int, targetId: String?, appId: String?): NetResource<String> {
    return ApiFactory.createMusicApi().getShareUrl(shareType, targetId, appId)
}

/**
 * targetId and appId may be null and reach the API unchecked, and shareType is passed through as a
 * raw number.
 */
class ShareUrlCoroutine(
    private val viewModel: NetViewModel, private val shareType: Int, private val targetId: String?,
    private val appId: String?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<String> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getShareUrl(shareType, targetId, appId)
}
