/*
 * Failure handler for the detail page's like request: it toasts most errors, but one code records
 * the like locally, refreshes and shows the liked hint.
 */
package app.di

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.net.NetResource
import com.lanrovex.music.page.play.PlayDetailFragment

import app.ads.showToast

class SongLaudResultCallback(
    private val songInfo: SongInfo,
    private val laud: Boolean,
    private val fg: PlayDetailFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        // Error 5110 is handled like a success: the new state is applied locally.
        val errorCode = NetResource.ERROR_5110.first
        // A null code or any other code only shows msg; nothing is stored and no hint appears.
        if (code == null || code != errorCode) {
            showToast(msg)
            return
        }
        val laudFlag = if (laud) 1 else 0
        songInfo.isLaud = laudFlag

        // The fragment is refreshed before showLikedHint runs, and the hint receives the already
        // updated songInfo.
        fg.updateSongInfo()

        PlayDetailFragment.showLikedHint(
            fg,
            songInfo
        )
    }
}
