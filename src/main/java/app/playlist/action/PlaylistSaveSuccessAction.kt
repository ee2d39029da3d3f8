package app.playlist.action

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment

class PlaylistSaveSuccessAction(
    private val fragment: PlaylistDetailEditFragment
) : (Any) -> Unit {
    /**
     * Hides loading, confirms the save and tells the created playlists to reload before goBack
     * leaves the edit screen.
     */
    override fun invoke(body: Any) {
        fragment.dismissLoading()
        showToast(fragment.getString(R.string.save_success))
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(true)
        fragment.goBack()
    }
}
