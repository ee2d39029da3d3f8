/*
 * Fetches one page of songs for a singer id from the music API, passing page and pageSize through
 * unchanged.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo

suspend fun NetViewModel.getSingerDetailSong(id: Int, page: Int, pageSize: Int): NetResource<ListData<SongInfo>> {
    return ApiFactory.createMusicApi().getSongs(id, page, pageSize)
}
