/*
 * Stores each received playlist on the detail fragment, then binds it to the layout and to the
 * save button.
 */
package app.playlist.action

import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import kotlin.jvm.internal.Lambda

class PlaylistInfoObserver(
  private val fragment: PlaylistDetailFragment,
) : Lambda<Unit>(1), Function1<PlaylistInfo, Unit> {
  override fun invoke(playlistInfo: PlaylistInfo) {
    fragment.playlistInfo = playlistInfo
    // This reads back the field just set, so the layout binding and the stored playlist hold the
    // same value.
    fragment.mBinding.setPlaylist(fragment.playlistInfo)
    fragment.mBinding.saveButton.bindPlaylist(playlistInfo)
  }
}
