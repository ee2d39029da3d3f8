/*
 * Failure handler for the play menu's favorite request: it toasts most errors but treats one code
 * as applied and rebinds the song views.
 */
package app.di

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.page.play.PlayMenuDialogFragment

import app.ads.showToast

class PlayMenuFavoriteResultCallback(
    private val flowCollector: PlayMenuDialogFragment,
    private val favorite: Boolean
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        // Error 5110 is handled like a success: the new state is applied locally.
        val errorCode = NetResource.ERROR_5110.first
        // Any other code, or a null code, only toasts msg and leaves songInfo as it was.
        if (code == null || code != errorCode) {
            showToast(msg)
            return
        }
        val songInfo = flowCollector.songInfo
        // The flag is stored as an Int; for example, favorite=true sets isFavorite to 1 and false
        // sets it to 0.
        val favoriteFlag = if (favorite) 1 else 0
        songInfo.isFavorite = favoriteFlag

        PlayMenuDialogFragment.bindSongInfo(flowCollector)
    }
}
