/*
 * Fetches a page of singers filtered by type and an optional keyword, with a null keyword passed
 * on as it is.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.ListData

suspend fun NetViewModel.getSingerList(type: Int, page: Int, keyword: String?): NetResource<ListData<SingerInfo>> {
    return ApiFactory.createMusicApi().getSingers(type, page, keyword)
}
