package ng

import com.lanrovex.music.page.lyric.LyricActivity

/** A failed lyric request shows the error state. */
class LyricErrorHandler(private val activity: LyricActivity) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, message: String) {
        activity.mBinding.stateLayout.showError()
    }
}
