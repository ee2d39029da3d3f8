package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * Page values pass straight through; exceptions from the call reach the caller.
 */
suspend fun NetViewModel.getSingerUserSubscribeList(page: Int, pageSize: Int): Any? {
    return NetClient.api().getSingerUserSubscribeList(page, pageSize)
}
