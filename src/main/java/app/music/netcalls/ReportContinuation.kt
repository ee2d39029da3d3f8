package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.reportContinuation(targetId: String?, content: String?, type: Int) = run {
    // Fails with NullPointerException on a null repository before anything is reported.
    Objects.requireNonNull(repository)
    ApiClient.service().report(targetId, content, type)
}
