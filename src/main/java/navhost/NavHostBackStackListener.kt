package navhost

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.lanrovex.music.page.base.BaseFragment
import com.lanrovex.music.page.base.MusicBaseAdFragment

/**
 * Watches the nav host's pages. The pages beneath a new one are only hidden, so they are not
 * resumed again when it is closed: when the back stack shrinks, the page shown again is told
 * through onReturnToPage.
 */
class NavHostBackStackListener(private val host: NavHostFragment) : FragmentManager.OnBackStackChangedListener {

    private var count = 0

    override fun onBackStackChanged() {
        val fragmentManager = host.childFragmentManager
        val newCount = fragmentManager.backStackEntryCount
        if (newCount < count) {
            when (val page = fragmentManager.primaryNavigationFragment) {
                is BaseFragment<*> -> page.onReturnToPage()
                is MusicBaseAdFragment<*> -> page.onReturnToPage()
            }
        }
        count = newCount
    }
}
