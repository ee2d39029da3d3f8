/*
 * Shows the user's playlists in the add dialog and makes the list and divider visible once at
 * least one playlist exists.
 */
package app.playlist.action

import android.view.View
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import kotlin.jvm.internal.Lambda

class UserPlaylistObserver(
    private val fragment: PlaylistAddDialogFragment,
) : Lambda<Unit>(1), Function1<UserPlaylistInfo, Unit> {

    override fun invoke(
        userPlaylistInfo: UserPlaylistInfo,
    ) {
        // Models are assigned even when the list is null or empty; in that case the views keep
        // their current visibility, since this code never hides them.
        fragment.bindingAdapter.models = userPlaylistInfo.userPlaylist
        if (userPlaylistInfo.userPlaylist?.isNotEmpty() == true) {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            fragment.binding.divider.visibility = View.VISIBLE
        }
    }
}
