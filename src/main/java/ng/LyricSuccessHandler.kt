package ng

import com.lanrovex.music.logic.bean.LyricsInfo
import com.lanrovex.music.page.lyric.LyricActivity

/** Shows the fetched lyric, or the empty state when the song has none. */
class LyricSuccessHandler(private val activity: LyricActivity) : (LyricsInfo) -> Unit {
    override fun invoke(info: LyricsInfo) {
        val lyric = info.lyric
        if (lyric.isNullOrBlank()) {
            activity.mBinding.stateLayout.showEmpty()
        } else {
            activity.mBinding.lyricText.text = lyric
            activity.mBinding.stateLayout.showContent()
        }
    }
}
