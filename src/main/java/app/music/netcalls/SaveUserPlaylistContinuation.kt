/*
 * Creates a user playlist from a name, cover URL, description and a songs string. The class
 * captures these four values and hands them to the extension, which passes them positionally to
 * createUserPlaylist.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.saveUserPlaylistContinuation(
    playlistName: String?, coverUrl: String?, description: String?, songs: String?
) = run {
    Objects.requireNonNull(repository)
    // songs goes to the API as a single String, exactly as the caller formatted it.
    ApiFactory.createMusicApi().createUserPlaylist(
        playlistName, coverUrl, description, songs
    )
}

class SaveUserPlaylistContinuation(
    private val viewModel: NetViewModel, private val playlistName: String?,
    private val coverUrl: String?, private val description: String?, private val songs: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.saveUserPlaylistContinuation(playlistName, coverUrl, description, songs)
}
