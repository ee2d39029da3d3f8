/*
 * Plays playlist 1 through the app's media service and checks the play sheet's controls against
 * the backend: like, save, fullscreen, report, comments, the next song and search playback. No
 * video page runs in the test, so page() calls the player's JavaScript interface by reflection to
 * deliver the page's events, such as onReady and onStateChange with PLAYING, ENDED or CUED.
 * playPlaylist is the shared start: it opens the playlist from its deep link, taps play-all and
 * brings the player to PLAYING. signIn then logs in by calling the login presenter's callback
 * directly. Each test taps a control and waits on the view or on the backend's records.
 */
package com.lanrovex.music.page

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Looper
import android.view.View
import app.music.netcalls.ApiFactory
import androidx.navigation.fragment.NavHostFragment
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.play.CommentReportDialogFragment
import com.lanrovex.music.page.play.PlayCommentDialogFragment
import com.lanrovex.music.page.play.PlayDetailFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.util.Collections

/**
 * The play sheet with the app's player service: playlist 1 (Morning Light, City Rain, Slow River,
 * Night Drive) is played from its detail page, and the player page's side is played through its
 * JavaScript bridge. Screens are drawn to target/screens/play-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackSheetTest : AppTest() {
    /**
     * This is read fresh from the app's media service on every access. The !! throws if the
     * service or its player is not up yet.
     */
    private val controller get() = MusicApp.mediaPlayService!!.player!!
    /**
     * This is the controller's current item as a SongInfo, or null before anything is queued.
     */
    private val playing get() = controller.currentItem as SongInfo?

    /** Calls the player page's bridge the way its script does. */
    private fun page(method: String, arg: String? = null) {
        // The bridge object is the one registered on the player's WebView under the name
        // YtbInterface. Robolectric's WebView shadow hands it back.
        val bridge = shadowOf(controller.player.webView).getJavascriptInterface("YtbInterface")
        // The method is looked up on the bridge's runtime class and made accessible, so it is
        // called without a compile-time type. The one-argument form takes a String, as the state
        // names are passed.
        if (arg == null) bridge.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(bridge)
        else bridge.javaClass.getDeclaredMethod(method, String::class.java).apply { isAccessible = true }.invoke(bridge, arg)
        // Bridge calls may post work to the main thread. Idling runs that work before the caller
        // checks the player.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens playlist 1 from its link and taps its play-all; returns the main screen and its play sheet. */
    private fun playPlaylist(): Pair<MainActivity, PlayDetailFragment> {
        // The app binds its player service at its start, before the splash hands over.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = screen.get()
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tymusic://music/musicplay?playlistId=1")))
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment
        val detail = { host.childFragmentManager.fragments.filterIsInstance<PlaylistDetailFragment>().firstOrNull() }
        // Play-all is tapped only after the four songs have loaded, so the queue starts at Morning
        // Light.
        idleUntil { (detail()?.songAdapter?.models?.size ?: 0) >= 4 }
        detail()!!.binding.playButton.performClick()
        idleUntil { playing != null }
        // The page's ready event and then PLAYING are delivered, so the player's state matches a
        // started video before the tests act.
        page("onReady")
        page("onStateChange", "PLAYING")
        assertEquals("Morning Light", playing!!.title)
        // The sheet is found by the play_detail_fragment id in the main screen's own fragment
        // manager.
        return main to main.supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment
    }

    private fun commentDialog(sheet: PlayDetailFragment): PlayCommentDialogFragment {
        sheet.mBinding.bottomBar.musicFunction.commentButton.performClick()
        // The wait is for a resumed comment dialog among the sheet's child fragments. last() takes
        // the newest in case an older one is still listed.
        idleUntil { sheet.childFragmentManager.fragments.any { it is PlayCommentDialogFragment && it.isResumed } }
        return sheet.childFragmentManager.fragments.filterIsInstance<PlayCommentDialogFragment>().last()
    }

    /** Signs in on the login page, as from the Mine tab, with the Google account's token. */
    private fun signIn(token: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.contentLayout.performClick()
        // The presenter's sign-in callback is called with the token directly, in place of the
        // host's sign-in screen. The page finishes once the login completes.
        login.presenter!!.callback!!.onSuccess(token)
        idleUntil { login.isFinishing }
    }

    @Test
    fun theLikeIconShowsTheSongsLikeAfterEachTap() {
        val (_, sheet) = playPlaylist()
        signIn("like-token")
        val like = sheet.mBinding.bottomBar.playDetailInfo.likeButton
        // The check compares the resource id Robolectric records for the drawable's source, not
        // the image itself.
        val icon = { shadowOf(like.drawable).createdFromResId }
        // Each tap toggles the like, and the icon must follow: icon_play_liked after the first
        // tap, icon_play_like after the second.
        like.performClick()
        idleUntil { icon() == R.drawable.icon_play_liked }
        assertEquals(R.drawable.icon_play_liked, icon())
        like.performClick()
        idleUntil { icon() == R.drawable.icon_play_like }
        assertEquals(R.drawable.icon_play_like, icon())
    }

    @Test
    fun saveFavouritesThePlayingSongAndASecondTapRemovesIt() {
        val (main, sheet) = playPlaylist()
        signIn("save-token")
        // musicFunction is cast to its binding class to reach mboundView2, a data-bound text view
        // with no id that shows the save label.
        val save = sheet.mBinding.bottomBar.musicFunction as app.binding.LayoutMusicFunctionBinding
        // The first page of ten favourites is read straight from the backend API, blocking, so the
        // check sees the server's list rather than the view.
        val favourites = { runBlocking { ApiFactory.createMusicApi().getFavoriteSongs(1, 10) }.data!!.records.map { it.title } }
        save.saveButton.performClick()
        idleUntil { save.mboundView2.text == main.getString(R.string.saved) }
        assertEquals(listOf("Morning Light"), favourites())
        draw(main, "play-saved")
        save.saveButton.performClick()
        idleUntil { save.mboundView2.text == main.getString(R.string.song_save) }
        assertEquals(emptyList<String>(), favourites())
    }

    @Test
    fun fullScreenTurnsToLandscapeAndBackReturnsToPortrait() {
        val (main, sheet) = playPlaylist()
        sheet.mBinding.bottomBar.playDetailInfo.fullscreenButton.performClick()
        // The fullscreen tap only requests landscape. The activity learns that the device turned
        // when onConfigurationChanged is called next.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
        // The device turns as asked.
        main.onConfigurationChanged(Configuration(main.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // Back in landscape fullscreen must leave fullscreen and request portrait again.
        main.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.requestedOrientation)
    }

    @Test
    fun aReportWithoutAReasonAsksForOneAndAChosenReasonIsSent() {
        val (main, sheet) = playPlaylist()
        signIn("report-token")
        val comments = commentDialog(sheet)
        // The first song's comment list is ready once it holds its two comments.
        idleUntil { comments.adapter.items.size == 2 }
        // The report action on the first comment opens the report dialog.
        comments.binding.listView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_report)!!.performClick()
        idleUntil { comments.reportDialog?.isResumed == true }
        val report = comments.reportDialog!!
        // Sending with no reason chosen only shows the plz_choose_report toast, and the backend
        // must record no report.
        report.binding.statusText.performClick()
        assertEquals(main.getString(R.string.plz_choose_report), ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.reports.size)

        val reasons = report.binding.recyclerView
        // Once the first reason is picked, sending posts exactly one report, whose dataType is
        // compared as the string "2", and the dialog is removed.
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        report.binding.statusText.performClick()
        idleUntil { !report.isAdded }
        assertEquals("2", backend.reports.single()["dataType"])
    }

    @Test
    fun anEndedSongPlaysTheNextSongOnce() {
        val (main, _) = playPlaylist()
        // ENDED moves the queue to City Rain at once. The CUED and PLAYING events that follow must
        // not move it again, so the title and the loaded video vid102 stay on City Rain.
        page("onStateChange", "ENDED")
        assertEquals("City Rain", playing!!.title)
        // The page cues the next video, then plays it.
        page("onStateChange", "CUED")
        page("onStateChange", "PLAYING")
        assertEquals("City Rain", playing!!.title)
        assertEquals("vid102", controller.player.currentUrl)
        draw(main.window.decorView, "play-next")
    }

    @Test
    fun theCommentDialogShownTwiceLoadsThePlayingSongsCommentsEachTime() {
        val (_, sheet) = playPlaylist()
        val first = commentDialog(sheet)
        idleUntil { first.adapter.items.size == 2 }
        assertEquals(2, first.adapter.items.size)
        // A tap on titleText closes the first dialog, and the test waits until it is removed
        // before going on.
        first.binding.titleText.performClick()
        idleUntil { !first.isAdded }

        // nextButton moves to City Rain, which has no comments. The second dialog must show (0) in
        // its action text and an empty list, not the first song's two comments.
        sheet.mBinding.bottomBar.playDetailController.nextButton.performClick()
        assertEquals("City Rain", playing!!.title)
        val second = commentDialog(sheet)
        idleUntil { second.binding.actionText?.text?.endsWith("(0)") == true }
        assertTrue(second.binding.actionText!!.text.endsWith("(0)"))
        assertEquals(0, second.adapter.items.size)
    }

    @Test
    fun aPostedCommentShowsItsToastAndRefreshesTheList() {
        val (main, sheet) = playPlaylist()
        val dialog = commentDialog(sheet)
        idleUntil { dialog.adapter.items.size == 2 }

        // Writing needs a user: the login page opens, and the Google account's token logs in with
        // the backend.
        dialog.binding.subtitleText.performClick()
        // With no one signed in, tapping subtitleText starts the login page and opens no input
        // dialog. After the login, the same tap opens the input.
        val loginIntent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        login.binding.contentLayout.performClick()
        login.presenter!!.callback!!.onSuccess("listener-token")
        idleUntil { login.isFinishing }
        assertTrue(login.userManager.isLoggedIn())

        dialog.binding.subtitleText.performClick()
        idleUntil { dialog.inputDialog?.isResumed == true }
        val input = dialog.inputDialog!!
        // A blank comment is refused and the dialog stays.
        input.binding.contentInput.setText("  ")
        input.binding.doneButton.performClick()
        assertEquals(main.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(input.isAdded)

        input.binding.contentInput.setText("Great song")
        input.binding.doneButton.performClick()
        // A posted comment refreshes the list to three items. The new one comes first, at index 0.
        idleUntil { dialog.adapter.items.size == 3 }
        assertEquals(main.getString(R.string.comment_success), ShadowToast.getTextOfLatestToast())
        assertFalse(input.isAdded)
        assertEquals("Great song", dialog.adapter.items[0].content)
        draw(dialog.requireDialog().window!!.decorView, "play-comments")
    }

    @Test
    fun aSearchSongKeepsItsLyricButtonHiddenWhenTheSheetExpandsAgain() {
        val (main, sheet) = playPlaylist()
        // Tab 3 is the search tab, and "rain" returns four results.
        main.mBinding.bottomNavigation.bottomNav.selectTab(3)
        val search = main.fragments[3] as SearchFragment
        idleUntil { search.view != null }
        search.binding.searchInput.setText("rain")
        search.binding.searchIcon.performClick()
        idleUntil { search.searchResultAdapter.items.size == 4 }
        search.binding.emptyLayout.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first result makes a search item the playing item, for which
        // isYtbSearchData() is true. The sheet keeps its lyric button hidden for it.
        idleUntil { playing?.isYtbSearchData() == true }
        val lyric = sheet.mBinding.bottomBar.musicFunction.lyricButton
        assertEquals(View.GONE, lyric.visibility)

        // The user scrolls the sheet's app bar up and back down.
        sheet.mBinding.bottomBar.appBar.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        sheet.mBinding.bottomBar.appBar.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, lyric.visibility)
    }

    @Test
    fun aSignedInUsersNextSongPlaysWithoutACrashWhenItsHistoryCannotBeSaved() {
        val (_, sheet) = playPlaylist()
        signIn("history-token")
        // Exceptions that reach the default handler on any thread are collected here instead of
        // ending the run. The previous handler is put back in finally.
        val crashes = Collections.synchronizedList(ArrayList<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // The backend can't be reached while the next song starts.
        System.setProperty("music.baseUrl", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            sheet.mBinding.bottomBar.playDetailController.nextButton.performClick()
            assertEquals("City Rain", playing!!.title)
            // The test polls for up to three seconds for a crash from the work that starts with
            // the next song, such as saving its history.
            val end = System.currentTimeMillis() + 3_000
            while (crashes.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        } finally {
            System.setProperty("music.baseUrl", backend.url())
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
