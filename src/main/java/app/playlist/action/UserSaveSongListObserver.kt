/*
 * Shows the user's saved songs, or the empty view when none arrive, and sets up the song-count
 * header only while the adapter is empty.
 */
package app.playlist.action

import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.UserSaveSongDetailFragment
import kotlin.jvm.internal.Lambda

class UserSaveSongListObserver(
  private val fragment: UserSaveSongDetailFragment,
) : Lambda<Unit>(1), Function1<ListData<SongInfo>, Unit> {
  override fun invoke(songInfoList: ListData<SongInfo>) {
    // An empty result leaves the adapter's existing models untouched.
    if (songInfoList.records.isEmpty()) {
      fragment.mBinding.stateLayout.showEmpty()
    } else {
      // The header count and label are set only when the adapter reports zero items. For example,
      // a first list of 3 followed by a list of 7 keeps the header at 3 if the adapter is no
      // longer empty.
      if (fragment.bindingAdapter.itemCount == 0) {
        fragment.headInfo.songListSize = songInfoList.records.size
        fragment.headInfo.formatString = fragment.getString(R.string.playlist_num)
        fragment.bindingAdapter.addHeader(fragment.headInfo)
      }
      fragment.bindingAdapter.models = songInfoList.records
      fragment.mBinding.stateLayout.showContent()
    }
  }
}
