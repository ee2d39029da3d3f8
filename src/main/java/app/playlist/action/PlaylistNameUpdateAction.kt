/*
 * Applies a name entered in the edit dialog: writes it into the edit screen's name field, stores
 * it as the playlist info's title and closes the dialog.
 */
package app.playlist.action

import app.binding.PlaylistItemBinding4
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistNameEditDialogFragment

class PlaylistNameUpdateAction(
    private val fragment: PlaylistDetailEditFragment,
    private val dialogFragment: PlaylistNameEditDialogFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        (fragment.binding as PlaylistItemBinding4).nameText.setText(value)
        // Skipped when playlistInfo is null, so then only the field shows the new name.
        fragment.playlistInfo?.apply { title = value }
        dialogFragment.dismiss()
    }
}
