package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * Takes no arguments; any exception from the call propagates to the caller.
 */
suspend fun NetViewModel.getHotSinger(): Any? {
    return NetClient.api().getHotSinger()
}
