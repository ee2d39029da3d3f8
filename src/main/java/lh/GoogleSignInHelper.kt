package lh

import android.app.Activity
import android.content.ActivityNotFoundException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Google sign-in for an activity: an account already signed in answers at once, otherwise the
 * sign-in screen opens with request code 1001 and its result comes back through the activity's
 * onActivityResult. The id token is asked for the given web client id.
 */
class GoogleSignInHelper @JvmOverloads constructor(
    @JvmField var activity: Activity?,
    clientId: String? = null
) {
    @JvmField
    var callback: SignInCallback? = null

    @JvmField
    var mGoogleSignInClient: GoogleSignInClient? = activity?.let {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        GoogleSignIn.getClient(it, (if (clientId != null) options.requestIdToken(clientId) else options).build())
    }

    fun setupSignInResultLauncher(callback: SignInCallback) {
        this.callback = callback
    }

    fun checkLoginStatus() {
        val activity = activity ?: return
        val token = GoogleSignIn.getLastSignedInAccount(activity)?.idToken
        if (!token.isNullOrEmpty()) {
            callback?.onSuccess(token)
            return
        }
        try {
            activity.startActivityForResult(mGoogleSignInClient!!.signInIntent, 1001)
        } catch (e: ActivityNotFoundException) {
            callback?.onFailure()
        }
    }
}
