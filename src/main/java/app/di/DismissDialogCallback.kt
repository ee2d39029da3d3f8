package app.di

import ui.player.MusicAlertDialog

/**
 * Stateless callback that dismisses whichever MusicAlertDialog it is given.
 */
object DismissDialogCallback: (MusicAlertDialog) -> Unit {
    override fun invoke(it: MusicAlertDialog) {
        it.dismiss()
    }
}
