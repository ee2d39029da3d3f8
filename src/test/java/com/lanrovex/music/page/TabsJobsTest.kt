/*
 * Drives the Home and Mine tabs of MainActivity and the activities Mine starts. The banner test
 * waits for Home's data in its own loop, then clicks the first banner page. It then reads the nav
 * host's current destination and its hidden start page. The Mine test follows each started intent
 * by building the target activity from that intent with Robolectric. It checks that the feedback
 * page host finishes on back and how the login page answers a cancelled sign-in result.
 */
package com.lanrovex.music.page

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.binding.UserCardBinding
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.FeedbackFragment
import com.lanrovex.music.page.mine.FragmentHostActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.mine.MineFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.view.EmptyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Home and Mine tabs against the backend stand-in: a playlist banner opens its playlist over
 * the tabs, whose empty start page stays beneath, hidden; Mine opens feedback in its own page host
 * and the login page, where a cancelled Google sign-in fails and nobody is logged in.
 */
@RunWith(RobolectricTestRunner::class)
class TabsJobsTest : AppTest() {
    /**
     * Advances the main looper's clock by millis and runs what becomes due; with the default 0 it
     * only runs tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aPlaylistBannerOpensItsPlaylistAboveTheTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val home = main.fragments[0] as HomeFragment
        // Polls for up to 20 seconds of wall-clock time, each round running 50 ms of looper time
        // and sleeping 10 ms so work on other threads can post back; if time runs out the loop
        // just ends and the steps below fail.
        val end = System.currentTimeMillis() + 20_000
        while (!(home.view != null && home.adapter.modelCount > 1) && System.currentTimeMillis() < end) {
            idle(50)
            Thread.sleep(10)
        }
        // Row 0 of Home is the banner; ViewPager2's first child is its RecyclerView, and that
        // list's first child is the first banner page.
        val row = DataBindingUtil.getBinding<ViewDataBinding>(home.mBinding.recyclerView.getChildAt(0)) as BannerBinding
        (row.banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        idle(500)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment
        val page = host.navController.currentDestination as FragmentNavigator.Destination
        assertEquals(PlaylistDetailFragment::class.java.name, page.className)
        // Exactly one start page must exist, still added but hidden beneath the playlist.
        val start = host.childFragmentManager.fragments.filterIsInstance<EmptyFragment>().single()
        assertTrue(start.isAdded && start.isHidden)
    }

    @Test
    fun mineOpensFeedbackInAPageHostAndLoginFailsWithoutGoogle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Mine is page 4, switched through the view pager without smooth scrolling.
        main.mBinding.viewPager.setCurrentItem(4, false)
        idle()
        val binding = (main.fragments[4] as MineFragment).binding as UserCardBinding

        binding.menuBinding.firstItem.performClick()
        // The click only starts an activity; Robolectric records the intent, and the test builds
        // the page host from it.
        val feedbackIntent = shadowOf(main).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, feedbackIntent.component!!.className)
        val pageHost = Robolectric.buildActivity(FragmentHostActivity::class.java, feedbackIntent).setup().get()
        val feedback = pageHost.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        feedback.binding.includedBar.backButton.performClick()
        // Back on the feedback page finishes its whole host activity.
        assertTrue(pageHost.isFinishing)

        binding.userInfoBinding.loginLayout.performClick()
        val loginIntent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        login.binding.contentLayout.performClick()
        // The sign-in is started for a result with request code 1001; answering it with
        // RESULT_CANCELED and no data must end in the failure toast and leave nobody logged in.
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals(1001, signIn.requestCode)
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast())
        assertFalse(login.userManager.isLoggedIn())
    }
}
