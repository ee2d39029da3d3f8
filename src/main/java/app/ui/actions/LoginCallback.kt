package app.ui.actions

import app.ads.showToast
import app.music.netcalls.LoginCallNet
import com.lanrovex.music.page.mine.CallbackHandler
import com.lanrovex.music.page.mine.LoginActivity
import lh.SignInCallback

/**
 * Google sign-in result of the login page: the id token logs in with the backend (login type 1).
 */
class LoginCallback(private val activity: LoginActivity) : SignInCallback {
    override fun onSuccess(idToken: String) {
        activity.loginType = 1
        activity.showLoading(false)
        val netViewModel = activity.netViewModel
        val callbacks = netViewModel.launchRequest(
            LoginCallNet(netViewModel, activity.loginType, activity.googleClientId, idToken = idToken)
        )
        callbacks.onSuccess = CallbackHandler.loginSuccess(activity)
        callbacks.onError = CallbackHandler.callbackError(activity)
    }

    override fun onFailure() {
        showToast("Login failed")
    }
}
