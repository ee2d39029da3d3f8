package og

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.main.MainActivity

/**
 * Type 0 shows or hides the bottom navigation for a posted Boolean. Type 1 brings the main page
 * whose Fragment class was posted to the front: the secondary pages close and its tab is selected.
 */
class FlagObserver(private val activity: MainActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // The collapsed sheet gives the bar back only over the tabs, not over a secondary page.
            0 -> if (value == true && atStart()) activity.showBottomNav() else activity.hideBottomNav()
            else -> {
                val index = activity.fragments.indexOfFirst { it.javaClass == value }
                if (index < 0) return
                val navController = Navigation.findNavController(activity, R.id.nav_main_fragment)
                navController.popBackStack(navController.graph.startDestinationId, false)
                activity.mBinding.bottomNavigation.bottomNav.selectTab(index)
            }
        }
    }

    private fun atStart(): Boolean {
        val navController = Navigation.findNavController(activity, R.id.nav_main_fragment)
        return navController.currentDestination?.id == navController.graph.startDestinationId
    }
}
