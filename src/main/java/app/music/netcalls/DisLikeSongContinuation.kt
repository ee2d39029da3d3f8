package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.disLikeSongContinuation(songId: Int?, source: String?) = run {
    // Throws NullPointerException on a null repository; songId and source may be null.
    Objects.requireNonNull(repository)
    ApiClient.service().disLikeSong(songId, source)
}
