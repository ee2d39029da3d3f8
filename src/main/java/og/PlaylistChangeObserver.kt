package og

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.page.main.MainActivity

/** Hands a change to the user's playlists on to the playlist pages, which reload on EVENT_USER_UPDATE_PLAYLIST. */
class PlaylistChangeObserver(private val activity: MainActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_PLAYLIST").post(value)
    }
}
