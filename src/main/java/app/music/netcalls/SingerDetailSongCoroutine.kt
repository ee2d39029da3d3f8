package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * page and pageSize pass through unchanged; no bounds are checked here.
 */
suspend fun NetViewModel.getSingerDetailSong(id: Int, page: Int, pageSize: Int): Any? {
    return NetClient.api().getSingerDetailSong(id, page, pageSize)
}
