/*
 * When the singer search list fails to load, puts the pager into its error state, ignoring code
 * and message.
 */
package zalbetra

import com.lanrovex.music.page.singer.SingerSearchFragment

/** 歌手搜索列表获取失败的回调。 */
class SearchErrorRetry(private val fragment: SingerSearchFragment) : Function2<Int?, String, Unit> {
        override fun invoke(code: Int?, msg: String) {
            fragment.pager.showErrorState()
        }
    }
