/*
 * Confirm handler for deleting a playlist from its menu. It shows loading, sends the delete
 * request for the playlist id, routes success to PlaylistDeleteEventAction and failure to
 * PlaylistMenuErrorAction, and closes the confirm dialog.
 */
package app.playlist.action

import app.music.netcalls.DeleteUserPlaylistContinuation
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment
import ui.player.MusicAlertDialog

class PlaylistMenuDeleteAction(
    private val fragment: PlaylistMenuDialogFragment
) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        fragment.showLoading(false)
        fragment.netViewModel.launchRequest(
            DeleteUserPlaylistContinuation(fragment.netViewModel, fragment.playlistInfo.playlistId.toString(), null)
        ).apply {
            onSuccess = PlaylistDeleteEventAction(fragment)
            onError   = PlaylistMenuErrorAction(fragment)
        }
        // Closed at once; the result goes to the menu fragment, not to this dialog.
        dialog.dismiss()
    }
}
