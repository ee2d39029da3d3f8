/*
 * Shared callback that only dismisses the dialog it is given.
 */
package app.playlist.action

import ui.player.MusicAlertDialog

object DismissDialogAction : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
    }
}
