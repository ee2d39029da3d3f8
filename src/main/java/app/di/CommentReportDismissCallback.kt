/*
 * Completion callback for a comment report: it runs the fragment's optional submit listener, then
 * hides loading and closes the dialog.
 */
package app.di

import com.lanrovex.music.page.play.CommentReportDialogFragment

class CommentReportDismissCallback(
    private val flowCollector: CommentReportDialogFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val listener: (() -> Unit)? = flowCollector.onSubmitListener

        // onSubmitListener may be unset; then only the dismiss steps run.
        if (listener != null) {
            listener.invoke()
        }

        flowCollector.dismissLoading()

        flowCollector.dismiss()
    }
}
