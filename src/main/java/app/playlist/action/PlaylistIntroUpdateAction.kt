/*
 * Applies an intro entered in the edit dialog: writes it into the edit screen's intro field,
 * stores it on the playlist info and closes the dialog.
 */
package app.playlist.action

import app.binding.PlaylistItemBinding4
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistIntroEditDialogFragment

class PlaylistIntroUpdateAction(
    private val fragment: PlaylistDetailEditFragment,
    private val dialogFragment: PlaylistIntroEditDialogFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        (fragment.binding as PlaylistItemBinding4).introText.setText(value)
        // Skipped when playlistInfo is null, so then only the field shows the new intro.
        fragment.playlistInfo?.apply { intro = value }
        dialogFragment.dismiss()
    }
}
