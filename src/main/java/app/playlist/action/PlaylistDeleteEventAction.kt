package app.playlist.action

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment

class PlaylistDeleteEventAction(
    private val fragment: PlaylistMenuDialogFragment
) : (Any) -> Unit {
    override fun invoke(body: Any) {
        showToast(fragment.getString(R.string.playlist_delete_end))
        fragment.dismissLoading()
        fragment.dismiss()
        // Broadcasts the deleted playlist id so screens listening on this event can update. Posted
        // last: the deleted playlist's page leaves at once, and this menu with it.
        LiveEventBus.get<Any>("EVENT_PLAYLIST_DELETE").post(fragment.playlistInfo.playlistId)
    }
}
