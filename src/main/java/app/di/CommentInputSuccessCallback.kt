/*
 * Success callback for posting a comment: it hides the loading indicator, notifies observers,
 * shows a success toast, then closes the input dialog.
 */
package app.di

import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.play.PlayCommentInputDialogFragment

import app.ads.showToast

class CommentInputSuccessCallback(
    private val flowCollector: PlayCommentInputDialogFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        flowCollector.dismissLoading()

        // Posts a null payload on this LiveEventBus channel so its subscribers know comments
        // changed.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_COMMENT").post(null)

        showToast(flowCollector.getString(R.string.comment_success))

        flowCollector.dismiss()
    }
}
