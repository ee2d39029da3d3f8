/*
 * Starts the logout request through the settings page's NetViewModel and hands its outcome to
 * CallbackHandler for that same page.
 */
package app.ui.actions

import app.music.netcalls.LogoutCall
import com.lanrovex.music.page.mine.CallbackHandler
import com.lanrovex.music.page.mine.SettingFragment
import ui.player.MusicAlertDialog

/**
 * The logout confirmation's OK: closes the dialog and logs out with the backend.
 */
class LogoutOkListener(private val fragment: SettingFragment) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
        val netViewModel = fragment.netViewModel
        val callbacks = netViewModel.launchRequest(LogoutCall(netViewModel))
        // On success the stored token and user info are cleared and the settings activity
        // finishes.
        callbacks.onSuccess = CallbackHandler.logoutSuccess(fragment)
        callbacks.onError = CallbackHandler.callbackError(fragment)
    }
}
