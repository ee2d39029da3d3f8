/*
 * When the singer list fails to load, shows the message as a toast and switches the fragment's
 * state layout to its error view.
 */
package zalbetra

import com.drake.statelayout.Status
import com.lanrovex.music.page.singer.SingerFragment
import app.ads.showToast

/** 歌手列表加载失败的回调。 */
class SingerListLoadError(private val fragment: SingerFragment) : Function2<Int?, String, Unit> {
            override fun invoke(code: Int?, msg: String) {
                showToast(msg)
                fragment.mBinding.stateLayout.show(Status.ERROR, null)
            }
        }
