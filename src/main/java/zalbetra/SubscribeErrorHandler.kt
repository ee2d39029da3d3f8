/*
 * Handles a failed subscribe request. A code equal to the first element of ERROR_5110 sets the
 * singer's isSubscribe to 1, and any other code shows the message as a toast.
 */
package zalbetra

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.page.singer.SingerDetailFragment
import app.ads.showToast

/**
 * 关注请求的非成功结果的处理。
 */
class SubscribeErrorHandler(private val fragment: SingerDetailFragment) : Function2<Int?, String, Unit> {
            override fun invoke(code: Int?, msg: String) {
                if (code == NetResource.ERROR_5110.first) {
                    // 该错误码时标记为已关注
                    fragment.singerInfo!!.isSubscribe = 1
                } else {
                    showToast(msg)
                }
            }
        }
