/*
 * Success callback for the playlist detail screen that replaces the song list, sets the count
 * header's size and format string, then reveals content.
 */
package app.playlist.action

import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment

// 填充歌曲列表，添加歌曲数量头部并显示内容
class PlaylistDetailSuccessHandler(private val fragment: PlaylistDetailPlate6Fragment) : Function1<ListData<*>, Unit> {
    override fun invoke(listData: ListData<*>) {
        fragment.songAdapter.models = listData.records
        fragment.songSizeHead.songListSize = listData.records.size
        fragment.songSizeHead.formatString = fragment.getString(R.string.playlist_num)
        // This check stops a later success from adding the same header twice, so repeat calls only
        // update its fields.
        if (!fragment.songAdapter.headers.contains(fragment.songSizeHead)) {
            fragment.songAdapter.addHeader(fragment.songSizeHead)
        }
        fragment.mBinding.stateLayout.showContent()
    }
}
