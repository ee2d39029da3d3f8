package og

import app.ads.AdManager
import app.utils.OpenStoreAction
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.AppConfigInfo
import com.lanrovex.music.page.main.MainActivity
import com.tencent.mmkv.MMKV
import ui.player.MusicAlertDialog

/**
 * Keeps what the app config sets for later starts: the extractor key that MusicApp hands to the
 * extractor, and the ad network ("1" AdMob to "4" Facebook) that AdManager builds loaders for; a
 * notice of a version newer than the app's opens the store notice.
 */
class AppConfigSuccessHandler(private val activity: MainActivity) : (AppConfigInfo) -> Unit {
    override fun invoke(config: AppConfigInfo) {
        config.youtubeKey?.let { MMKV.defaultMMKV().encode("youtube_key", it) }
        config.adInfo?.channel?.toIntOrNull()?.let { AdManager.loaderIndex = it }
        val notice = config.notice ?: return
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        if (isNewer(notice.lastVersion, version)) {
            val dialog = MusicAlertDialog.Builder(activity)
                .setTitle(notice.title)
                .setContentText(notice.desc)
                .setOkText(activity.getString(R.string.dialog_ok))
                .setOkListener(OpenStoreAction(activity, notice))
                .create()
            // A forced notice (isFocre 1) closes only through its OK.
            dialog.setCancelable(notice.isFocre != 1)
            dialog.show()
        }
    }

    /** Dotted versions compared number by number: "3.1.0" is newer than "3.0.9". */
    private fun isNewer(version: String?, current: String): Boolean {
        val parts = version?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return false
        val currentParts = current.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(parts.size, currentParts.size)) {
            val diff = parts.getOrElse(i) { 0 } - currentParts.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
