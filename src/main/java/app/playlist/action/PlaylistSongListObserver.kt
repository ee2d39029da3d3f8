/*
 * Fills the playlist detail list with the received songs, refreshes the song-count header, and
 * switches the state layout to its content view.
 */
package app.playlist.action

import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import kotlin.jvm.internal.Lambda

class PlaylistSongListObserver(
  private val fragment: PlaylistDetailFragment,
) : Lambda<Unit>(1), Function1<ListData<SongInfo>, Unit> {
  override fun invoke(songInfoList: ListData<SongInfo>) {
    fragment.songAdapter.models = songInfoList.records
    // The count is updated on every call, even when the header is already attached, so 12 records
    // give a header count of 12.
    fragment.songSizeHead.songListSize = songInfoList.records.size
    fragment.songSizeHead.formatString = fragment.getString(R.string.playlist_num)
    // The header is added only when it is not already present.
    if (!fragment.songAdapter.headers.contains(fragment.songSizeHead)) {
      fragment.songAdapter.addHeader(fragment.songSizeHead)
    }
    // Content is shown even when the record list is empty.
    fragment.mBinding.stateLayout.showContent()
  }
}
