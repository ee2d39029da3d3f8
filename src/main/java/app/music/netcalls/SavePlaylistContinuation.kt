package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.savePlaylistContinuation(playlistId: Int?) = run {
    // Throws NullPointerException if repository is null, so the request is never sent.
    Objects.requireNonNull(repository)
    ApiClient.service().savePlaylist(playlistId)
}
