/*
 * Takes no request data; run() just calls getHotSearchWords and returns its result.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

class YtbSearchHotWordsFetch(
    private val viewModel: NetViewModel
) {
    suspend fun run() = ApiFactory.createMusicApi().getHotSearchWords()
}
