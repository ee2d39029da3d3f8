package app.ui.actions

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.mine.SettingFragment

/**
 * The cache is cleared: the settings page shows the size left.
 */
class CacheClearDoneCallback(private val fragment: SettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateCacheSize()
        showToast(fragment.getString(R.string.clean_success))
    }
}
