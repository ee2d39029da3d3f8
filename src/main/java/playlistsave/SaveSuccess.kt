package playlistsave

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment
import com.lanrovex.music.page.view.PlayDetailSaveButton

/**
 * The playlist is now among the user's saved playlists: the save button shows it as saved and the
 * user's playlist pages reload.
 */
class SaveSuccess(
    private val fragment: BasePlaylistDetailFragment<*>,
    private val saveButton: PlayDetailSaveButton
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val info = fragment.playlistInfo ?: return
        info.isFavorite = 1
        saveButton.bindPlaylist(info)
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(true)
        showToast(fragment.getString(R.string.save_success))
    }
}
