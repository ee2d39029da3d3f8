/*
 * Error callback for comment reporting: it hides the report dialog's loading indicator and toasts
 * the message; the code goes unused.
 */
package app.di

import com.lanrovex.music.page.play.CommentReportDialogFragment

import app.ads.showToast

class CommentReportResultCallback(
    private val flowCollector: CommentReportDialogFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        flowCollector.dismissLoading()

        showToast(msg)
    }
}
