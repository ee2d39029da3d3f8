/*
 * Error callback for comment posting: it hides the dialog's loading indicator and toasts the
 * message, ignoring the code.
 */
package app.di

import com.lanrovex.music.page.play.PlayCommentInputDialogFragment

import app.ads.showToast

class CommentInputErrorCallback(
    private val flowCollector: PlayCommentInputDialogFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        flowCollector.dismissLoading()

        showToast(msg)
    }
}
