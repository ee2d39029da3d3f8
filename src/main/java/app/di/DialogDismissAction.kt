package app.di

import ui.player.MusicAlertDialog

/**
 * Stateless action that dismisses whichever MusicAlertDialog it is given.
 */
object DialogDismissAction: (MusicAlertDialog) -> Unit {
    override fun invoke(it: MusicAlertDialog) {
        it.dismiss()
    }
}
