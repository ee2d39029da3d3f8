package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * songIds is one string, not a list, and is forwarded without reformatting.
 */
suspend fun NetViewModel.userPlaylistDeleteSong(songIds: String?): Any? {
    return NetClient.api().userPlaylistDeleteSong(songIds)
}
