/*
 * Success handler for the detail page's favorite request: it writes the requested state to
 * songInfo as 1 or 0, then refreshes the fragment.
 */
package app.di

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayDetailFragment

class SongFavoriteUpdateAction(
    private val songInfo: SongInfo,
    private val favorite: Boolean,
    private val fg: PlayDetailFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val favoriteFlag = if (favorite) 1 else 0
        songInfo.isFavorite = favoriteFlag

        fg.updateSongInfo()
    }
}
