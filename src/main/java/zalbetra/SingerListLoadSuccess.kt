/*
 * Stores the loaded singers on the fragment, puts the result of filterSingers into the list
 * adapter, refreshes the header, and then switches the state layout to content.
 */
package zalbetra

import com.drake.statelayout.Status
import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerFragment
import com.lanrovex.music.page.singer.SingerFragment.Companion.filterSingers
import com.lanrovex.music.page.singer.SingerFragment.Companion.updateHeader

/** 歌手列表加载成功的回调。 */
class SingerListLoadSuccess(private val fragment: SingerFragment) : Function1<ListData<SingerInfo>, Unit> {
            override fun invoke(data: ListData<SingerInfo>) {
                fragment.singerList = data.records
                // Follows the same filter-then-header order as a tap on a gender filter, so both
                // paths fill the list and header alike.
                fragment.singerListAdapter.models = fragment.filterSingers()
                fragment.updateHeader()
                fragment.mBinding.stateLayout.show(Status.CONTENT, null)
            }
        }
