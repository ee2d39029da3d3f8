package og

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lanrovex.music.page.main.MainActivity

/**
 * Secondary pages open in the nav host above the tabs: the bottom navigation hides while one shows
 * and comes back at the empty start destination.
 */
class NavHostListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == controller.graph.startDestinationId) activity.showBottomNav() else activity.hideBottomNav()
    }
}
