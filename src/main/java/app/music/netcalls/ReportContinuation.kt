/*
 * Reports content through the music API's reportContent. There are two entry points:
 * ReportContinuation forwards free text, and ReportReasonCall takes a ReportReason and sends its
 * title as the content. Both go through the same extension.
 */
package app.music.netcalls

import app.model.ReportReason
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

/**
 * type is a non-null Int, while content and dataId may be null and are passed through as given.
 */
suspend fun NetViewModel.reportContinuation(content: String?, dataId: String?, type: Int) = run {
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().reportContent(content, dataId, type)
}

class ReportContinuation(
    private val viewModel: NetViewModel, private val content: String?,
    private val dataId: String?, private val type: Int, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.reportContinuation(content, dataId, type)
}

/**
 * Unlike ReportContinuation, dataId and reason are non-null here. The content sent is always
 * reason.title, and dataType is forwarded as the report type.
 */
class ReportReasonCall(
    private val viewModel: NetViewModel, private val dataId: String, private val dataType: Int,
    private val reason: ReportReason
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.reportContinuation(reason.title, dataId, dataType)
}
