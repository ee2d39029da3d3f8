/*
 * Searches singers by keyword with paging, returning NetResource<ListData<SingerInfo>>. The class
 * stores word, page and pageSize and forwards them unchanged to the extension. The extension
 * checks repository and then calls searchSingers.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.searchSingerContinuation(word: String?, page: Int, pageSize: Int) = run {
    Objects.requireNonNull(repository)
    // page and pageSize are not validated here; for example, page 2 with pageSize 20 is sent
    // exactly as given.
    ApiFactory.createMusicApi().searchSingers(word, page, pageSize)
}

class SearchSingerContinuation(
    private val viewModel: NetViewModel, private val word: String?, private val page: Int,
    private val pageSize: Int, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<ListData<SingerInfo>> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.searchSingerContinuation(word, page, pageSize)
}
