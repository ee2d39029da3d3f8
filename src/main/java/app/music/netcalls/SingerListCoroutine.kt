package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * keyword may be null; type and page are forwarded exactly as given.
 */
suspend fun NetViewModel.getSingerList(type: Int, page: Int, keyword: String?): Any? {
    return NetClient.api().getSingerList(type, page, keyword)
}
