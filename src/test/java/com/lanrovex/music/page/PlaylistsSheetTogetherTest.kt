/*
 * Drives MainActivity under Robolectric through three flows that mix the Playlists tab with the
 * play sheet. Each flow taps views or sends raw touch events, then waits on idleUntil for the
 * resulting fragment or sheet state. Each test builds its own activity. The song tests enter
 * through a tymusic link delivered with newIntent, while the playlist test first logs in and saves
 * a playlist through NetViewModel calls awaited by data. The current page is read as the nav
 * host's primary navigation fragment, so checks compare fragment identity. The test that swaps the
 * thread's uncaught-exception handler relies on the @After method to put the saved one back.
 */
package com.lanrovex.music.page

import account.LoginManagerHolder
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.RecyclerBindingBase
import app.music.netcalls.CallbackHolder
import app.music.netcalls.LoginCallNet
import app.music.netcalls.SaveUserPlaylistContinuation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.net.NetViewModel
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.play.PlaySongIntroFragment
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import com.lanrovex.music.page.playlist.PlaylistFragment
import com.lanrovex.music.page.playlist.PlaylistMenuDialogFragment
import com.lanrovex.music.page.playlist.PlaylistUserCreateFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment
import com.lanrovex.music.page.view.EmptyFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import repository.MusicRepository
import java.time.Duration

/**
 * The Playlists tab and the play sheet together: the playlist menu's edit and delete return to the
 * right page, the song menu's intro row opens the intro over the tabs, and the sheet shows the
 * play queue's rows, closes from its close button and shows its mini bar's play button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaylistsSheetTogetherTest : AppTest() {
    /**
     * Used only by data() calls that log in and save a playlist before the activity is built.
     */
    private val vm = NetViewModel(MusicRepository())
    private val uncaught = Thread.currentThread().uncaughtExceptionHandler

    @After
    fun restoreUncaughtHandler() = Thread.currentThread().setUncaughtExceptionHandler(uncaught)

    /**
     * Only the success callback writes result, so a failed call leaves it null; if idleUntil
     * returns then, result!! throws a NullPointerException rather than the call's error.
     */
    private fun <T> data(call: CallbackHolder<T>): T {
        var result: Result<T>? = null
        call.onSuccess { result = Result.success(it) }
        idleUntil { result != null }
        return result!!.getOrThrow()
    }

    /**
     * The nav host's primary navigation fragment is the page on top, which later steps compare
     * with === or type checks.
     */
    private fun top(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun openMenu(page: UserCreatePlaylistDetailFragment): PlaylistMenuDialogFragment {
        // The more button ignores a second tap within half a second.
        Thread.sleep(600)
        page.binding.toolbarBinding.moreButton.performClick()
        // Waiting for a resumed menu rather than an added one means its views exist before the
        // caller clicks them; single() then fails if an earlier menu is still attached.
        idleUntil { page.childFragmentManager.fragments.any { it is PlaylistMenuDialogFragment && it.isResumed } }
        return page.childFragmentManager.fragments.filterIsInstance<PlaylistMenuDialogFragment>().single()
    }

    /** Plays song 101 (which has an intro) from its link; the sheet opens expanded. */
    private fun playSong(): Pair<MainActivity, PlayDetailFragment> {
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        // Delivers the play link to the already created activity as a new intent: song 101 with
        // songType 1.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tymusic://music/musicplay?songId=101&songType=1")))
        val main = controller.get()
        val sheet = main.supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment
        // Both conditions are needed: songInfo shows the song loaded, and STATE_EXPANDED shows the
        // sheet has finished opening, the state later steps start from.
        idleUntil { sheet.songInfo != null && main.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        return main to sheet
    }

    @Test
    fun theOwnPlaylistsMenuEditsAndDeletesBackToTheRightPage() {
        // A crash on the main thread (here, in the delete's result handler) would close the app.
        var crash: Throwable? = null
        // The exception is only stored here instead of reaching the previous handler, and it is
        // checked at the end with assertNull(crash).
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // Logs in as the account named owner and stores the token, so the activity's later
        // requests belong to that user.
        LoginManagerHolder.getLoginManager().setToken(data(vm.launchRequest(LoginCallNet(vm, 1, "client", "owner"))).token)
        // Saves a playlist named Mix with every other field null, giving the Created list a row to
        // open.
        data(vm.request(SaveUserPlaylistContinuation(vm, "Mix", null, null, null, null)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBinding.bottomNavigation.bottomNav.selectTab(2)
        idleUntil { main.fragments[2].isResumed }
        val created = (main.fragments[2] as PlaylistFragment).childFragmentManager.fragments
            .filterIsInstance<PlaylistUserCreateFragment>().single()
        val list = (created.binding as RecyclerBindingBase).list
        // Child 0 opens the create dialog (as PlaylistsTabTest shows); this test takes child 2 as
        // the Mix row, so it waits for at least three children.
        idleUntil { list.childCount > 2 }
        list.getChildAt(2).performClick()
        // Waiting for playlistInfo, not only for the page type, means the playlist has loaded
        // before its menu is opened.
        idleUntil { (top(main) as? UserCreatePlaylistDetailFragment)?.playlistInfo != null }
        val page = top(main) as UserCreatePlaylistDetailFragment

        val edit = openMenu(page)
        edit.binding.secondText.performClick()
        idleUntil { top(main) is PlaylistDetailEditFragment }
        (top(main) as PlaylistDetailEditFragment).binding.backButton.performClick()
        // === checks that back returns to the same detail instance, not a new one.
        idleUntil { top(main) === page }
        // The menu must also be gone, or the next openMenu would find two menus and single() would
        // fail.
        assertFalse("the menu closed", edit.isAdded)

        // firstText is the delete row; idling lets the confirm dialog show before ShadowDialog
        // reads the latest one.
        openMenu(page).binding.firstText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok)!!.performClick()
        // Both the return to the start page and the Created list's reload must finish, so the wait
        // covers both.
        idleUntil { top(main) is EmptyFragment && created.bindingAdapter.modelCount == 0 }
        draw(main.window.decorView, "playlists-deleted")
        assertNull(crash)
        assertTrue(top(main) is EmptyFragment)
        assertEquals(0, created.bindingAdapter.modelCount)
        assertEquals(View.VISIBLE, main.mBinding.bottomNavigation.root.visibility)
    }

    @Test
    fun theSongMenusIntroRowOpensTheIntroOverTheTabs() {
        val (main, sheet) = playSong()
        sheet.mBinding.bottomBar.playDetailTitle.moreButton.performClick()
        idleUntil { sheet.childFragmentManager.fragments.any { it is PlayMenuDialogFragment && it.isResumed } }
        // The row bound as tvShare is the intro row this test exercises.
        sheet.childFragmentManager.fragments.filterIsInstance<PlayMenuDialogFragment>().single().mBinding.tvShare.performClick()
        // Opening the intro collapses the sheet, so the wait covers both the new top page and the
        // sheet state.
        idleUntil { top(main) is PlaySongIntroFragment && main.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val intro = top(main) as PlaySongIntroFragment
        draw(main.window.decorView, "play-song-intro")
        assertEquals("A bright opener", intro.mBinding.titleText.text.toString())
        // A non-null background is what keeps the tab pages beneath from showing through the
        // intro.
        assertTrue("the page covers the tabs' pages", intro.requireView().background != null)
        assertEquals("no tabs over the page", View.GONE, main.mBinding.bottomNavigation.root.visibility)
    }

    @Test
    fun theSheetShowsTheQueueRowsClosesAndShowsTheMiniBarsPlayButton() {
        val (main, sheet) = playSong()
        val screen = main.window.decorView.height
        // The user scrolls the controls away over the queue.
        sheet.mBinding.bottomBar.appBar.setExpanded(false, false)
        // Collapsing the app bar without animation, then idling, lets the queue list lay out under
        // the title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        draw(main.window.decorView, "play-queue")
        val row = sheet.mBinding.bottomBar.recyclerView.findViewById<View>(R.id.view_root)!!
        val at = IntArray(2).also { row.getLocationOnScreen(it) }
        // A row counts as on screen when it has height and its top plus height stays within the
        // window: top 1800 and height 120 fit a 2000-pixel window, top 1900 does not.
        assertTrue("a queue row on screen", row.height > 0 && at[1] + row.height <= screen)

        // A tap near the top of the sheet's close button, where the faded-out mini bar lies.
        val close = sheet.mBinding.bottomBar.playDetailTitle.backButton
        // Window coordinates match the space of the decor view's dispatchTouchEvent, unlike
        // getLocationOnScreen used above.
        close.getLocationInWindow(at)
        // The tap lands at the button's horizontal centre, 8 pixels below its top edge; t is the
        // down time shared by both events.
        val (x, y, t) = Triple(at[0] + close.width / 2f, at[1] + 8f, SystemClock.uptimeMillis())
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event keeps the same down time and comes 50 ms later, so the pair reads as one
        // tap.
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Waits for the collapse and for the mini bar to be fully opaque, since the play button
        // check below needs it shown.
        idleUntil { main.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && sheet.mBinding.topBar.root.alpha == 1f }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheetBehavior.state)
        val play = sheet.mBinding.topBar.playButton
        play.getLocationOnScreen(at)
        assertTrue("the mini bar's play button on screen", play.height > 0 && at[1] + play.height <= screen)
    }
}
