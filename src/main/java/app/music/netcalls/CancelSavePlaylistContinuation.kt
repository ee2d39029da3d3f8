package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.cancelSavePlaylistContinuation(playlistId: Int?) = run {
    // A null repository throws NullPointerException; playlistId may still be null here.
    Objects.requireNonNull(repository)
    ApiClient.service().cancelSavePlaylist(playlistId)
}
