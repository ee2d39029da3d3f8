package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * Suspends until the call finishes; the result is passed back untyped as Any?.
 */
suspend fun NetViewModel.getRecommendSong(): Any? {
    return NetClient.api().getRecommendSong()
}
