package ng

import android.view.View
import com.lanrovex.music.page.lyric.LyricActivity

/** The lyric page's clicks: 0 closes the page, 1 (the empty state's "get lyric") loads the lyric again. */
class LyricClickListener(private val activity: LyricActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> activity.finish()
            else -> activity.mBinding.stateLayout.showLoading()
        }
    }
}
