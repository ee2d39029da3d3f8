/*
 * A shared, stateless dialog callback that just dismisses the dialog it is given.
 */
package app.utils

import ui.player.MusicAlertDialog

internal object DismissAction : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
    }
}
