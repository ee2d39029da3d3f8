package lh

/**
 * The outcome of a Google sign-in: the account's id token, or a failure.
 */
interface SignInCallback {
    fun onSuccess(idToken: String)

    fun onFailure()
}
