/*
 * After a subscribe request succeeds, sets the singer's isSubscribe to 1 and rebinds the subscribe
 * button to that singer. The call throws if singerInfo is null.
 */
package zalbetra

import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.view.PlayDetailSubscribeButton

/** 关注请求成功的回调。 */
class SubscribeClick(private val fragment: SingerDetailFragment, private val subscribeButton: PlayDetailSubscribeButton) : Function1<Any, Unit> {
            override fun invoke(result: Any) {
                fragment.singerInfo!!.isSubscribe = 1
                subscribeButton.binding.setSingerInfo(fragment.singerInfo!!)
            }
        }
