/*
 * Success handler for the play menu's favorite request: it stores the requested state on songInfo
 * and redraws the menu.
 */
package app.di

import com.lanrovex.music.page.play.PlayMenuDialogFragment

class PlayMenuFavoriteSetter(
    private val flowCollector: PlayMenuDialogFragment,
    private val favorite: Boolean
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val songInfo = flowCollector.songInfo
        // The Boolean is mapped to 1 or 0 to match the Int field.
        val favoriteFlag = if (favorite) 1 else 0
        songInfo.isFavorite = favoriteFlag

        PlayMenuDialogFragment.bindSongInfo(flowCollector)
    }
}
