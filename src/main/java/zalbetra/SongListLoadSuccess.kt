/*
 * Fills the singer detail song list with the loaded records, adds the fragment's header model,
 * sets the header's format string and song count, and then shows the content view.
 */
package zalbetra

import com.drake.statelayout.Status
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.singer.SingerDetailFragment

/** 歌手歌曲列表加载成功的回调。 */
class SongListLoadSuccess(private val fragment: SingerDetailFragment) : Function1<ListData<SongInfo>, Unit> {
            override fun invoke(data: ListData<SongInfo>) {
                fragment.adapter.models = data.records
                // The header's text fields are set after it is added, on the same object the
                // adapter holds.
                fragment.adapter.addHeader(fragment.headInfo)
                fragment.headInfo.formatString = fragment.getString(R.string.singer_detail_song_num)
                // The count comes from the loaded records, so 20 records set songListSize to 20.
                fragment.headInfo.songListSize = data.records.size
                fragment.mBinding.stateLayout.show(Status.CONTENT, null)
            }
        }
