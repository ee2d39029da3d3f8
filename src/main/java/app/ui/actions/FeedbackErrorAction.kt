package app.ui.actions

import app.ads.showToast
import com.lanrovex.music.page.mine.FeedbackFragment

/**
 * The feedback was not sent: the page stays, with the error's message.
 */
class FeedbackErrorAction(private val fragment: FeedbackFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        fragment.dismissLoading()
        showToast(message)
    }
}
