package og

import androidx.lifecycle.Observer
import com.lanrovex.music.page.main.MainActivity

/** Selects the posted tab index in the bottom navigation, which switches the page with it. */
class TabIndexObserver(private val activity: MainActivity, private val type: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.mBinding.bottomNavigation.bottomNav.selectTab(value)
    }
}
