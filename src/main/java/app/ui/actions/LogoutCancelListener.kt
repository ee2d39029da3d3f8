package app.ui.actions

import ui.player.MusicAlertDialog

/**
 * The logout confirmation's cancel: only closes the dialog.
 */
object LogoutCancelListener : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
    }
}
