package playlistsave

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.playlist.base.BasePlaylistDetailFragment
import com.lanrovex.music.page.view.PlayDetailSaveButton

/**
 * The playlist left the user's saved playlists: the save button shows it as not saved
 * and the user's playlist pages reload.
 */
class CancelSaveSuccess(
    private val fragment: BasePlaylistDetailFragment<*>,
    private val saveButton: PlayDetailSaveButton
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        val info = fragment.playlistInfo ?: return
        info.isFavorite = 0
        saveButton.bindPlaylist(info)
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(true)
    }
}
