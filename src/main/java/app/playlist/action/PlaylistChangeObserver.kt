/*
 * LiveData observer shared by two playlist screens. The type decides what the owner is cast to:
 * type 0 casts it to PlaylistAddDialogFragment and any other type to PlaylistUserCreateFragment,
 * so a mismatched pair throws ClassCastException.
 */
package app.playlist.action

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ads.removeItem
import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistAddDialogFragment
import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment

// Type 0 reloads the user's playlists; any other type removes the playlist whose id was posted.
class PlaylistChangeObserver(
    private val owner: Fragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val fragment = owner as PlaylistAddDialogFragment
                fragment.netViewModel.getUserPlaylist().apply {
                    onSuccess = UserPlaylistObserver(fragment)
                    // No error callback is set, so a failed reload leaves the list as it was.
                    onError   = null
                }
            }
            else -> {
                val fragment = owner as PlaylistUserCreateFragment
                // The posted value must be an Int; any other value throws here.
                val playlistId = value as Int
                val adapter = fragment.bindingAdapter
                // Loops over a copy so removals do not disturb the iteration; a null model list
                // gives no iterations.
                adapter.models.orEmpty().toList().forEach {
                    val item = it as UserPlaylistInfo.Playlist
                    // Every item with a matching id is removed, not just the first.
                    if (item.playlistId == playlistId) adapter.removeItem(item)
                }
                // Runs even when nothing matched.
                fragment.updateTitleItem()
            }
        }
    }
}
