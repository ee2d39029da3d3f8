package og

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lanrovex.music.page.main.MainActivity

/**
 * Does nothing: each page the nav host opens sends its one show event itself when it resumes, as
 * show_ plus its class name (BaseFragment, MusicBaseAdFragment). A second one here under the
 * destination's id name would be a double, and Firebase refuses such a name (it takes only
 * letters, digits and '_', at most 40 characters).
 */
class NavTitleListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    }
}
