package app.favorite

import app.ads.showToast
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.net.NetResource
import com.lanrovex.music.page.base.BaseActivity

/**
 * The favourite request failed. Error 5110 says the song already was in that state, so it is
 * taken like a success; other errors show their message.
 */
class FavoriteFailureCallback(
    private val song: SongInfo,
    private val favorite: Boolean,
    private val activity: BaseActivity<*>
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        if (code != NetResource.ERROR_5110.first) {
            showToast(message)
            return
        }
        FavoriteSuccessCallback(song, favorite, activity).invoke(Unit)
    }
}
