/*
 * Runs the Mine tab's account flows end to end against the shared MusicBackend. Each test builds
 * MainActivity, selects a tab and taps through pages. Robolectric does not launch those pages, so
 * each one is built from the intent the main screen fired. open and backToMain keep the main
 * screen's lifecycle in step: it is stopped while a page is on top and restarted after the page
 * finishes, as on a device. logIn builds on both and answers the sign-in request with a fixed id
 * token. The checks read the visible views and what the backend recorded as feedback and events.
 */
package com.lanrovex.music.page

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.binding.UserCardBinding
import backend.MusicBackend
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.FeedbackFragment
import com.lanrovex.music.page.mine.FragmentHostActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.mine.MineFragment
import com.lanrovex.music.page.mine.SettingFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.singer.SingerFragment
import com.lanrovex.music.page.splash.SplashActivity
import com.lanrovex.music.page.view.EmptyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.player.MusicAlertDialog
import java.io.File
import java.time.Duration

/**
 * The Mine tab's jobs as a user runs them against the backend stand-in: Google sign-in answered by
 * the host (this test), then the tab shows the user, also when it is first shown after a login from
 * a playlist's Save; logout after its confirm; feedback sent, also by a guest. Also the splash's
 * open events, once a day, and the config's store notice of a newer version.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineLoginTest : AppTest() {
    /**
     * This is kept as a controller so backToMain can restart and resume the same main screen
     * later. openMine sets it, or a test sets it directly, before main or mine is read.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>
    private val main get() = mainScreen.get()
    /**
     * Index 4 of the main screen's fragments is cast to MineFragment, and its binding to the user
     * card. Because this is a getter, every access rereads the binding from the fragment.
     */
    private val mine get() = (main.fragments[4] as MineFragment).binding as UserCardBinding

    private fun openMine() {
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        main.mBinding.bottomNavigation.bottomNav.selectTab(4)
        // Selecting a tab only asks the pager to move. The page index and the fragment's view must
        // both exist before its bindings can be touched.
        idleUntil { main.mBinding.viewPager.currentItem == 4 && main.fragments[4].view != null }
    }

    /** Opens the page the tap started over the main screen, which stops beneath it. */
    private fun <A : Activity> open(type: Class<A>, tap: View): A {
        tap.performClick()
        // The started intent is taken from the main screen's shadow. It must name the expected
        // class, or the tap started something else.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The main screen is paused and stopped as if the page really covered it, so restart and
        // resume in backToMain run the path a device would.
        mainScreen.pause().stop()
        return Robolectric.buildActivity(type, intent).setup().visible().get()
    }

    private fun backToMain(page: Activity) {
        // The page finishes itself once its work (login, logout or feedback) is done. The wait
        // makes sure that has happened before the main screen comes back.
        idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        // Restarting and resuming the main screen lets its tabs react to the new login state. The
        // idle runs whatever they post.
        mainScreen.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Login from the Mine tab's row (or [tap]); the host's sign-in screen answers with an account's id token. */
    private fun logIn(tap: View = mine.userInfoBinding.loginLayout): LoginActivity {
        val login = open(LoginActivity::class.java, tap)
        login.binding.contentLayout.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The login page must ask for a result with request code 1001. The test answers that
        // request in the host's place, with RESULT_OK and an intent holding the idToken extra.
        assertEquals(1001, signIn.requestCode)
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("idToken", "google-token-1"))
        backToMain(login)
        return login
    }

    @Test
    fun loginWithASignedInResultShowsTheUserOnTheMineTab() {
        openMine()
        // Before login, the Singer tab hides its title label and the Mine tab shows its login row.
        // Both are checked again after login.
        main.mBinding.bottomNavigation.bottomNav.selectTab(1)
        idleUntil { main.fragments[1].view != null }
        val manage = (main.fragments[1] as SingerFragment).getBinding().singerTitle.label
        assertEquals(View.GONE, manage.visibility)
        main.mBinding.bottomNavigation.bottomNav.selectTab(4)
        idleUntil { main.mBinding.viewPager.currentItem == 4 }
        assertEquals(View.VISIBLE, mine.userInfoBinding.loginLayout.visibility)

        val login = logIn()
        assertTrue(login.userManager.isLoggedIn())
        assertEquals(View.VISIBLE, mine.userInfoBinding.userInfoLayout.visibility)
        assertEquals(View.GONE, mine.userInfoBinding.loginLayout.visibility)
        // The name shown must be the nickname from the same login manager that ran the login.
        assertEquals(login.userManager.userInfo.nickname, mine.userInfoBinding.nameText.text.toString())
        draw(main, "mine-logged-in")

        main.mBinding.bottomNavigation.bottomNav.selectTab(1)
        // The label may change only after the Singer tab is shown again, so the test waits for it
        // instead of asserting at once.
        idleUntil { manage.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, manage.visibility)
    }

    @Test
    fun theMineTabFirstShownAfterALoginFromAPlaylistShowsTheUser() {
        // The Mine tab is not selected until after the login here. Its view is therefore first
        // created while the user is already logged in.
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val home = main.fragments[0] as HomeFragment
        // The test waits until the home adapter holds more than one model. It then reads the first
        // row as the banner and taps the banner's first page.
        idleUntil { home.view != null && home.adapter.modelCount > 1 }
        val banner = DataBindingUtil.getBinding<ViewDataBinding>(home.mBinding.recyclerView.getChildAt(0)) as BannerBinding
        (banner.banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        // The detail page opens inside the nav_main_fragment navigation host. The playlist is
        // found there as the primary navigation fragment, once its playlistInfo has loaded.
        val pages = (main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment).childFragmentManager
        idleUntil { (pages.primaryNavigationFragment as? PlaylistDetailFragment)?.playlistInfo != null }
        val playlist = pages.primaryNavigationFragment as PlaylistDetailFragment
        // The playlist's Save button starts the same login page as the Mine row, so it is passed
        // to logIn as the tap.
        val login = logIn(playlist.binding.saveButton)
        playlist.binding.header.backButton.performClick()
        // Backing out of the detail page returns the navigation host to its EmptyFragment, with
        // the tabs in view again.
        idleUntil { pages.primaryNavigationFragment is EmptyFragment }

        main.mBinding.bottomNavigation.bottomNav.selectTab(4)
        // Waiting for isResumed and then idling lets the fragment's first resume and its posted
        // work finish before its views are checked.
        idleUntil { main.fragments[4].isResumed }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, mine.userInfoBinding.userInfoLayout.visibility)
        assertEquals(View.GONE, mine.userInfoBinding.loginLayout.visibility)
        assertEquals(login.userManager.userInfo.nickname, mine.userInfoBinding.nameText.text.toString())
    }

    @Test
    fun logoutConfirmLogsOut() {
        openMine()
        val login = logIn()
        // The Mine menu's thirdItem opens settings in a FragmentHostActivity. Its one
        // SettingFragment is found by type.
        val settingsHost = open(FragmentHostActivity::class.java, mine.menuBinding.thirdItem)
        val settings = settingsHost.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        // secondItem only shows a confirm dialog. The logout happens when the dialog's tv_ok is
        // clicked, and that also finishes the settings host.
        settings.binding.secondItem.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        draw(settingsHost, "settings")
        confirm.findViewById<View>(R.id.tv_ok)!!.performClick()
        backToMain(settingsHost)
        // The login page's userManager is checked here, and it now reports logged out. This holds
        // because every screen shares one login manager.
        assertFalse(login.userManager.isLoggedIn())
        assertEquals(View.VISIBLE, mine.userInfoBinding.loginLayout.visibility)
        assertEquals(View.GONE, mine.userInfoBinding.userInfoLayout.visibility)
    }

    @Test
    fun feedbackReachesTheBackendAndAnEmptyOneDoesNot() {
        openMine()
        logIn()
        val host = open(FragmentHostActivity::class.java, mine.menuBinding.firstItem)
        val feedback = host.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        // The feedback count is taken before sending, so the later check holds whatever earlier
        // tests stored.
        val sent = backend.feedback.size

        // statusText sends the feedback. With empty input it only shows the content_not_empty
        // toast and keeps the host open.
        feedback.binding.statusText.performClick()
        assertEquals(main.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)

        feedback.binding.searchInput.setText("More jazz, please")
        feedback.binding.statusText.performClick()
        idleUntil { host.isFinishing }
        assertTrue(host.isFinishing)
        // Exactly one entry is added, and its content field is the typed text.
        assertEquals(sent + 1, backend.feedback.size)
        assertEquals("More jazz, please", backend.feedback.last()["content"])
    }

    @Test
    fun aGuestsFeedbackIsKeptAndThanked() {
        openMine()
        val host = open(FragmentHostActivity::class.java, mine.menuBinding.firstItem)
        val feedback = host.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        feedback.binding.searchInput.setText("From a guest")
        feedback.binding.statusText.performClick()
        idleUntil { host.isFinishing }
        assertEquals(main.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        // A guest's feedback is still stored. The recorded map holds an empty userId next to the
        // content.
        assertEquals(mapOf("userId" to "", "content" to "From a guest"), backend.feedback.last())
    }

    @Test
    fun aSecondStartTheSameDayReportsNoOpenEvents() {
        // The count covers both open events. The first start adds one of each, which is two in
        // all.
        fun opens() = backend.events.count { it["event"] == "APP_FIRST_OPEN" || it["event"] == "APP_DAILY_FIRST_OPEN" }
        val before = opens()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { opens() == before + 2 }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The second start gets both looper time and real time, in case its reports go out off the
        // main thread. The count must still be before + 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(1000)
        assertEquals(before + 2, opens())
    }

    @Test
    fun aNewerVersionInTheConfigShowsTheStoreNotice() {
        // A second backend is built from a copy of the stub images and catalogue. Its lastVersion
        // is raised from 3.0.9 to 3.1.0, so the config advertises a newer version.
        val folder = createTempDir("backend")
        File("stubs/backend/images").copyRecursively(File(folder, "images"))
        val catalogue = File(folder, "catalogue.json")
        catalogue.writeText(File("stubs/backend/catalogue.json").readText()
            .replace("\"lastVersion\": \"3.0.9\"", "\"lastVersion\": \"3.1.0\""))
        val newer = MusicBackend.start(catalogue.toPath(), 0)
        // The app takes its base URL from the music.baseUrl property. The finally block stops this
        // backend and points the property back at the shared one, so later tests are unaffected.
        System.setProperty("music.baseUrl", newer.url())
        try {
            mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
            idleUntil { ShadowDialog.getLatestDialog() is MusicAlertDialog }
            val notice = ShadowDialog.getLatestDialog()
            assertTrue(notice.isShowing)
            notice.findViewById<View>(R.id.tv_ok)!!.performClick()
            // Confirming the notice opens a link whose id query parameter must be
            // com.intlscapp.tymusic, the package of the app's R class.
            assertEquals("com.intlscapp.tymusic", shadowOf(main).nextStartedActivity.data!!.getQueryParameter("id"))
        } finally {
            newer.stop()
            System.setProperty("music.baseUrl", backend.url())
        }
    }
}
