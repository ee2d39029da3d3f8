package og

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ads.logShow
import com.lanrovex.music.page.main.MainActivity

/** Reports each secondary page that the nav host shows, under its destination's label or id name. */
class NavTitleListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id != controller.graph.startDestinationId) logShow((destination.label ?: destination.displayName).toString())
    }
}
