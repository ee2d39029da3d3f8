package app.di

import ui.player.MusicAlertDialog

/**
 * Stateless listener that dismisses whichever MusicAlertDialog it is given.
 */
object DismissDialogListener: (MusicAlertDialog) -> Unit {
    override fun invoke(it: MusicAlertDialog) {
        it.dismiss()
    }
}
