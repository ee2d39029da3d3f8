package app.ui.actions

import a3.KeyboardUtils
import app.ads.showToast
import app.binding.SearchInputBaseBinding
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.mine.FeedbackFragment

/**
 * The feedback was sent: thanks the user, hides the keyboard and closes the page.
 */
class FeedbackSuccessAction(private val fragment: FeedbackFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.dismissLoading()
        showToast(fragment.getString(R.string.feedback_success))
        KeyboardUtils.hideKeyboard((fragment.binding as SearchInputBaseBinding).searchInput)
        fragment.activity?.finish()
    }
}
