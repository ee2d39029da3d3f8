/*
 * Drives the Singer tab of MainActivity. singerTab builds the activity, stores it in main and
 * waits for the singer list, so it must run before anything else touches main. The tests tap a
 * filter chip, open a singer's page and play a song, subscribe after a login, or page through a
 * singer search. They check adapter models, the player's queue and the subscribed grid. Rows are
 * picked through row by their visible text, as a user finds them.
 */
package com.lanrovex.music.page.singer

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The Singer tab against the backend stand-in: its filter chips, a singer's songs, subscribing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingerPagesTest : AppTest() {
    /**
     * Set by singerTab; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** Opens the main screen on the Singer tab, with all singers loaded. */
    private fun singerTab(): SingerFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBinding.bottomNavigation.bottomNav.selectTab(1)
        val tab = main.fragments[1] as SingerFragment
        // A non-null singerList marks the tab's data as arrived; 100 ms more of looper time runs
        // before the caller reads the views.
        idleUntil { tab.view != null && tab.singerList != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return tab
    }

    /** The row of a list that shows the text, as the user finds it on screen. */
    private fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { row -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    /** Taps the first singer row of the tab and waits for that singer's page and songs. */
    private fun openFirstSinger(tab: SingerFragment): SingerDetailFragment {
        // Adapter position 1 is taken as the first singer row; the !! fails if that holder is not
        // laid out.
        tab.getBinding().rvSinger.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment)!!
        idleUntil { host.childFragmentManager.fragments.any { it is SingerDetailFragment && it.view != null } }
        val detail = host.childFragmentManager.fragments.first { it is SingerDetailFragment } as SingerDetailFragment
        // The detail page counts as ready only once its song adapter has models.
        idleUntil { detail.adapter.modelCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return detail
    }

    @Test
    fun genderChipNarrowsTheSingerList() {
        val tab = singerTab()
        assertEquals(5, tab.singerListAdapter.modelCount)

        // row() searches only attached children, matching the text by case-insensitive
        // containment, and throws NoSuchElementException when no row matches.
        val male = row(tab.getBinding().rvFilter, main.getString(R.string.singer_filter_man)) as TextView
        male.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        draw(main, "singer-filter-male")

        val shown = tab.singerListAdapter.models!!.map { (it as SingerInfo).name }
        // The male filter keeps two of the five singers, in list order.
        assertEquals(listOf("Chen Hao", "Wang Jie"), shown)
        assertTrue(male.isSelected)
    }

    @Test
    fun singerSongRowPlaysThatSong() {
        val detail = openFirstSinger(singerTab())
        draw(main, "singer-detail")

        row(detail.getBinding().recyclerView, "City Rain").performClick()
        idleUntil { MusicApp.mediaPlayService?.player?.currentItem != null }

        val player = MusicApp.mediaPlayService!!.player!!
        assertEquals("City Rain", (player.currentItem as SongInfo).title)
        // The whole song list becomes the queue in its on-page order, and playback starts at the
        // tapped song, the second one.
        assertEquals(listOf("Morning Light", "City Rain"), player.playlist.map { (it as SongInfo).title })
    }

    @Test
    fun subscribedGridReloadsOnReturnFromTheSingerPage() {
        val tab = singerTab()
        val detail = openFirstSinger(tab)

        // A guest's subscribe opens the login page; the sign-in's answer goes through the app's login.
        detail.getBinding().subscribeButton.performClick()
        // The login page is built from the intent that the guest's tap started.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.binding.contentLayout.performClick()
        // Calls the presenter's callback as the sign-in's answer with a token string; the
        // contentLayout tap must have set both presenter and callback before this.
        login.presenter!!.callback!!.onSuccess("google-id-token")
        idleUntil { login.isFinishing }
        // The second tap, now logged in, subscribes, which shows as isSubscribe becoming 1.
        detail.getBinding().subscribeButton.performClick()
        idleUntil { detail.singerInfo!!.isSubscribe == 1 }

        // Returning to the tab must reload the subscribed grid, which then holds the one singer
        // just subscribed.
        Navigation.findNavController(main, R.id.nav_main_fragment).popBackStack()
        idleUntil { tab.getBinding().rvSubscribe.adapter?.itemCount == 1 }
        assertEquals("Lin Mei", (tab.subscribeSingerListAdapter.models!![0] as SingerInfo).name)
        assertEquals(View.VISIBLE, tab.getBinding().rvSubscribe.visibility)
    }

    @Test
    fun theNextPageOfASingerSearchKeepsTheFirstPagesSingers() {
        val tab = singerTab()
        tab.getBinding().singerTitle.icon.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment)!!
        idleUntil { host.childFragmentManager.fragments.any { it is SingerSearchFragment && it.view != null } }
        val search = host.childFragmentManager.fragments.first { it is SingerSearchFragment } as SingerSearchFragment
        // Pages of three, so the four singers with an "a" in their names take two pages.
        search.pager.pageSize = 3
        search.binding.searchInput.setText("a")
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // items reaching 4 with pages of three means the second page is appended after the first
        // three rather than replacing them; the expected order keeps the first page's singers
        // first.
        idleUntil { search.singerAdapter.items.size == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("Chen Hao", "The Lanterns", "Amy Stone", "Wang Jie"), search.singerAdapter.items.map { it.name })
    }
}
