package handlers

import app.ads.showToast
import com.lanrovex.music.page.singer.UserLikeSingerFragment

/** Loading the subscribed singers failed: toasts the message and shows the error state. */
class UserLikeSingerLoadError(private val fragment: UserLikeSingerFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        showToast(msg)
        fragment.stateLayout.showError()
    }
}
