/*
 * Hands the records of a successfully loaded singer search result to the fragment's pager; only
 * the records are read from the list data.
 */
package zalbetra

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerSearchFragment

/** 歌手搜索列表获取成功的回调。 */
class SearchListLoadSuccess(private val fragment: SingerSearchFragment) : Function1<ListData<SingerInfo>, Unit> {
        override fun invoke(data: ListData<SingerInfo>) {
            fragment.pager.onDataLoaded(data.records)
        }
    }
