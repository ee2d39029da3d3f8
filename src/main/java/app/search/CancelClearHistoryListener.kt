package app.search

import ui.player.MusicAlertDialog

/** The clear-history dialog's cancel: closes the dialog. */
object CancelClearHistoryListener : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) = dialog.dismiss()
}
