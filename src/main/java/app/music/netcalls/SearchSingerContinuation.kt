package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.searchSingerContinuation(word: String?, page: Int, pageSize: Int) = run {
    // A null repository stops the call; word, page and pageSize are passed on unchanged.
    Objects.requireNonNull(repository)
    ApiClient.service().searchSinger(word, page, pageSize)
}
