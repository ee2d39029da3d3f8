/*
 * Failure handler for the detail page's favorite request: it toasts most errors, but one code sets
 * isFavorite locally and refreshes the page.
 */
package app.di

import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.net.NetResource
import com.lanrovex.music.page.play.PlayDetailFragment

import app.ads.showToast

class SongFavoriteResultCallback(
    private val songInfo: SongInfo,
    private val favorite: Boolean,
    private val fg: PlayDetailFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        // Error 5110 is handled like a success: the new state is applied locally.
        val errorCode = NetResource.ERROR_5110.first
        // A null code or any other code only shows msg, so songInfo keeps its old favorite state.
        if (code == null || code != errorCode) {
            showToast(msg)
            return
        }
        // For example, favorite=true stores 1 and favorite=false stores 0 before updateSongInfo
        // redraws.
        val favoriteFlag = if (favorite) 1 else 0
        songInfo.isFavorite = favoriteFlag

        fg.updateSongInfo()
    }
}
