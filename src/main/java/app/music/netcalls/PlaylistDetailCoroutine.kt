package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * Returns the raw response as Any?, so callers must cast it themselves.
 */
suspend fun NetViewModel.getPlaylistDetail(id: Int): Any? {
    return NetClient.api().getPlaylistDetail(id)
}
