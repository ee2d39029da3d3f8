/*
 * Error callback that only toasts the message and ignores the code.
 */
package app.playlist.action

import app.ads.showToast

object ShowErrorToastAction : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        showToast(message)
    }
}
