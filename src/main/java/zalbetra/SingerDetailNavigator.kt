/*
 * Click action that navigates from the given activity to the singer detail destination, passing
 * the singer as a serializable argument.
 */
package zalbetra

import android.app.Activity
import android.os.Bundle
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import app.ads.navigate

/** 「歌手详情」导航点击监听。 */
class SingerDetailNavigator(private val activity: Activity, private val singerInfo: SingerInfo) : () -> Unit {
    override fun invoke() {
        activity.navigate(R.id.action_to_singerDetailFragment, Bundle().apply { putSerializable("singerInfo", singerInfo) })
    }
}
