/*
 * Success handler for the detail page's like request: it stores laud as 1 or 0 on songInfo,
 * refreshes the fragment, then shows the liked hint.
 */
package app.di

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayDetailFragment

class SongLaudUpdateAction(
    private val songInfo: SongInfo,
    private val laud: Boolean,
    private val fg: PlayDetailFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val laudFlag = if (laud) 1 else 0
        songInfo.isLaud = laudFlag

        fg.updateSongInfo()

        PlayDetailFragment.showLikedHint(
            fg,
            songInfo
        )
    }
}
