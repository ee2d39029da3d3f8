/*
 * Alert-dialog callback for the play menu: it runs the fragment's optional finish callback, then
 * dismisses the alert it was given.
 */
package app.di

import com.lanrovex.music.page.play.PlayMenuDialogFragment

import ui.player.MusicAlertDialog

class PlayMenuDismissCallback(
    private val flowCollector: PlayMenuDialogFragment
) : (MusicAlertDialog) -> Unit {
    override fun invoke(it: MusicAlertDialog) {
        val dialog = it

        // The value is read when the alert fires, so a callback set after construction still runs.
        val callback: (() -> Unit)? = flowCollector.onFinishCallback

        if (callback != null) {
            callback.invoke()
        }

        dialog.dismiss()
    }
}
