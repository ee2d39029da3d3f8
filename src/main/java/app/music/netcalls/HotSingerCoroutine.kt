/*
 * Suspends on the music API's hot-singer call, asking ApiFactory for the API on each call, and
 * hands back its wrapped result unchanged.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.logic.bean.SingerInfo

suspend fun NetViewModel.getHotSinger(): NetResource<List<SingerInfo>> {
    return ApiFactory.createMusicApi().getHotSingers()
}
