package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.saveUserPlaylistContinuation(
    playlistName: String?, coverUrl: String?, description: String?, songs: String?
) = run {
    // A null repository throws here; all four strings are passed on unchecked.
    Objects.requireNonNull(repository)
    ApiClient.service().saveUserPlaylist(
        playlistName, coverUrl, description, songs
    )
}
