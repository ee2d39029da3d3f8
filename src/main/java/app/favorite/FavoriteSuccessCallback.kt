package app.favorite

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.base.BaseActivity

/**
 * The song's favourite state changed on the server: the song takes it and the page redraws it.
 */
class FavoriteSuccessCallback(
    private val song: SongInfo,
    private val favorite: Boolean,
    private val activity: BaseActivity<*>
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        song.isFavorite = if (favorite) 1 else 0
        activity.binding.invalidateAll()
    }
}
