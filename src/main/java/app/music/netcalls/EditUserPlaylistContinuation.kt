package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import java.util.Objects

suspend fun NetViewModel.editUserPlaylistContinuation(
    id: String?, name: String?, cover: String?, description: String?, categoryId: Int?
) = run {
    // Throws on a null repository; every field is passed on as given, nulls included.
    Objects.requireNonNull(repository)
    ApiClient.service().editUserPlaylist(
        id, name, cover, description, categoryId
    )
}
