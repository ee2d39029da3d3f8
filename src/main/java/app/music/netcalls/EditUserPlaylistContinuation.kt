/*
 * Edits a user playlist's name, cover, description and category through the music API. The class
 * captures all five values at construction. Its invoke forwards them to the extension, which
 * passes them positionally to editUserPlaylist.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.editUserPlaylistContinuation(
    id: String?, name: String?, cover: String?, description: String?, categoryId: Int?
) = run {
    Objects.requireNonNull(repository)
    // Arguments are positional: reordering id, name, cover, description or categoryId here or in
    // the class would send values to the wrong API parameters.
    ApiFactory.createMusicApi().editUserPlaylist(
        id, name, cover, description, categoryId
    )
}

class EditUserPlaylistContinuation(
    private val viewModel: NetViewModel, private val id: String?, private val name: String?,
    private val cover: String?, private val description: String?, private val categoryId: Int?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.editUserPlaylistContinuation(id, name, cover, description, categoryId)
}
