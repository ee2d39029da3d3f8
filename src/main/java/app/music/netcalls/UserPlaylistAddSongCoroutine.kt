package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * Nullable arguments are forwarded as-is; no defaults or validation are applied here.
 */
suspend fun NetViewModel.userPlaylistAddSongFromYtb(playlistId: Int?, videoId: String?, title: String?, artist: String?, duration: Long?, songIds: List<Int>?): Any? {
    return NetClient.api().userPlaylistAddSongFromYtb(playlistId, videoId, title, artist, duration, songIds)
}
