/*
 * Starts the player on the user's saved songs at the chosen song, then posts an event asking for
 * the play detail screen.
 */
package app.playlist.action

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment
import kotlin.jvm.internal.Lambda

class PlayUserSaveSongAction(
  private val fragment: UserSaveSongDetailFragment,
  private val songInfo: SongInfo,
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // With no media service or player, nothing is queued, but the detail event is still posted.
    MusicApp.mediaPlayService?.player?.let {
      // The cast hands the adapter's own list to the player; a match uses SongInfo equality.
      val list = fragment.bindingAdapter.models as MutableList<SongInfo>
      // a song missing from the list starts playback at the first item
      it.setPlaylist(list, fragment.bindingAdapter.models!!.indexOfFirst { item -> item == songInfo }.coerceAtLeast(0))
    }
    LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
  }
}
