/*
 * When a singer search request fails, hides the loading indicator and shows the message as a
 * toast, ignoring the code.
 */
package zalbetra

import com.lanrovex.music.page.singer.SingerSearchFragment
import app.ads.showToast

/** 歌手搜索页请求失败的回调。 */
class SearchErrorHandler(private val fragment: SingerSearchFragment) : Function2<Int?, String, Unit> {
        override fun invoke(code: Int?, msg: String) {
            fragment.dismissLoading()
            showToast(msg)
        }
    }
