package navhost

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoReplaceFragmentNavigatorTest {

    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    class Host : NavHostFragment() {
        @Deprecated("NavHostFragment's hook")
        override fun createFragmentNavigator() = NoReplaceFragmentNavigator(requireContext(), childFragmentManager, id)
    }

    @Test
    fun aNewPageHidesThePageBeneathAndBackShowsItAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        val nav = host.navController
        nav.graph = nav.createGraph(startDestination = "first") {
            fragment<Page>("first")
            fragment<Page>("second")
        }
        val pages = host.childFragmentManager
        pages.executePendingTransactions()
        val first = pages.primaryNavigationFragment!!

        nav.navigate("second")
        pages.executePendingTransactions()
        val second = pages.primaryNavigationFragment!!
        assertTrue(first.isAdded && first.isHidden && first.view != null)
        assertFalse(second.isHidden)

        nav.popBackStack()
        pages.executePendingTransactions()
        assertSame(first, pages.primaryNavigationFragment)
        assertFalse(first.isHidden)
        assertFalse(second.isAdded)
    }
}
