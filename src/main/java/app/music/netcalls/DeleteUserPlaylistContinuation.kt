package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.deleteUserPlaylistContinuation(playlistId: String?) = run {
    // The guard runs first, so a null repository stops the call before deletion.
    Objects.requireNonNull(repository)
    ApiClient.service().deleteUserPlaylist(playlistId)
}
