package app.music.netcalls

import app.model.ReportReason
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.reportContinuation(targetId: String?, content: String?, type: Int) = run {
    // Fails with NullPointerException on a null repository before anything is reported.
    Objects.requireNonNull(repository)
    ApiFactory.createMusicApi().reportContent(targetId, content, type)
}

class ReportContinuation(
    private val viewModel: NetViewModel, private val targetId: String?,
    private val content: String?, private val type: Int, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.reportContinuation(targetId, content, type)
}

class ReportReasonCall(
    private val viewModel: NetViewModel, private val dataId: String, private val dataType: Int,
    private val reason: ReportReason
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.reportContinuation(reason.title, dataId, dataType)
}
