package app.playlist.action

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.PlaylistCreateDialogFragment

/**
 * The new playlist is saved: the dialog closes and the user's playlist pages reload.
 */
class PlaylistCreateSuccessHandler(private val dialog: PlaylistCreateDialogFragment) : (Any) -> Unit {
    override fun invoke(result: Any) {
        dialog.dismissLoading()
        showToast(dialog.getString(R.string.save_success))
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(true)
        dialog.dismiss()
    }
}
