package og

import app.ads.AdManager
import com.lanrovex.music.logic.bean.AppConfigInfo
import com.lanrovex.music.page.main.MainActivity
import com.tencent.mmkv.MMKV

/**
 * Keeps what the app config sets for later starts: the extractor key that MusicApp hands to the
 * extractor, and the ad network ("1" AdMob to "4" Facebook) that AdManager builds loaders for.
 */
class AppConfigSuccessHandler(private val activity: MainActivity) : (AppConfigInfo) -> Unit {
    override fun invoke(config: AppConfigInfo) {
        config.youtubeKey?.let { MMKV.defaultMMKV().encode("youtube_key", it) }
        config.adInfo?.channel?.toIntOrNull()?.let { AdManager.loaderIndex = it }
    }
}
