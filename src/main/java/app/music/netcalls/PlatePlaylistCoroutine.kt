package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * plateId may be null; page and pageSize are forwarded without any bounds check.
 */
suspend fun NetViewModel.getPlatePlaylist(plateId: Int?, page: Int, pageSize: Int): Any? {
    return NetClient.api().getPlatePlaylist(plateId, page, pageSize)
}
