/*
 * Opens the main screen against the local MusicBackend and taps through Home's plates to playlist
 * pages, finding each target by its visible text. withText searches the shown view tree depth
 * first. tapOn climbs from the found text to the ancestor with a given id and clicks it. page
 * waits for the newest resumed, unhidden fragment in the navigation host. Screens along the way
 * are saved as PNGs.
 */
package com.lanrovex.music

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.AdManager
import app.page.ActivityStack
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.playlist.PlatePlaylistFragment
import com.lanrovex.music.page.playlist.PlaylistDescFragment
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import com.lanrovex.music.page.playlist.PlaylistDetailPlate6Fragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Home's destinations, tapped from the Home tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeDestinationsTest : AppTest() {
    /** The shown view whose text is [text], under [root]. */
    private fun View.withText(text: String): View? = when {
        // A hidden view hides its whole subtree, so the search stops there and only text a user
        // could see is matched.
        !isShown -> null
        this is TextView && this.text.toString() == text -> this
        // Children are tried in order and the first match wins, so with duplicate texts the
        // earliest in layout order is returned.
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the nearest view with [id] holding the shown text [text] in [page]: a row or header. */
    private fun tapOn(page: Fragment, text: String, id: Int) {
        var view: View? = null
        // Waits for the text to appear, since the page fills after it opens. If the wait times
        // out, view stays null and the next line throws.
        idleUntil { view = page.view?.withText(text); view != null }
        // Climbs parents until the id matches. If no ancestor has the id, casting the root's
        // parent to View fails.
        while (view!!.id != id) view = view!!.parent as View
        view!!.performClick()
    }

    private inline fun <reified T : Fragment> MainActivity.page(): T? {
        var page: T? = null
        idleUntil {
            // The last resumed, shown child of the nav host is the page on top. A fragment that is
            // not a T casts to null, and the wait goes on.
            page = supportFragmentManager.findFragmentById(R.id.nav_main_fragment)!!.childFragmentManager.fragments
                .lastOrNull { it.isResumed && !it.isHidden } as? T
            page != null
        }
        return page
    }

    private fun mainScreen(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val home = main.fragments[0] as HomeFragment
        // Waits until Home's list holds more than one model.
        idleUntil { home.view != null && home.adapter.modelCount > 1 }
        return main to home
    }

    @Test
    fun plateGridOpensAPlaylistFromItsRows() {
        val (main, home) = mainScreen()
        draw(main, "home")
        tapOn(home, "Charts", R.id.view_root)
        // Each tap goes one level deeper: a plate opens the grid, and a row of the grid opens the
        // playlist detail.
        tapOn(main.page<PlatePlaylistFragment>()!!, "Chart 50", R.id.view_root)
        val detail = main.page<PlaylistDetailFragment>()!!
        idleUntil { detail.view!!.withText("This week's chart") != null }
        assertNotNull(detail.view!!.withText("This week's chart"))
        draw(main, "home-plate-detail")
    }

    @Test
    fun descriptionOpensFromTheDetailHeader() {
        val (main, home) = mainScreen()
        tapOn(home, "Singers", R.id.view_root)
        val detail = main.page<PlaylistDetailPlate6Fragment>()!!
        // Drawing and tapping wait until the detail has loaded its playlistInfo.
        idleUntil { detail.playlistInfo != null }
        draw(main, "home-plate6-detail")
        // cl_detail_info is the header container; tapping it pushes the description page.
        tapOn(detail, "Songs the singers chose", R.id.cl_detail_info)
        val desc = main.page<PlaylistDescFragment>()!!
        assertNotNull(desc.view!!.withText("Songs the singers chose"))
        draw(main, "home-playlist-desc")
    }

    @Test
    fun aPlateTappedWhileEveryScreenIsFinishingStillOpens() {
        val (main, home) = mainScreen()
        // The shared loader is kept so the finally block can put it back.
        val loader = AdManager.adLoader
        // The splash's ad loader is in place, and every screen of the app is closing.
        AdManager.adLoader = AdManager.createInterstitialLoader(main)
        ActivityStack.finishAll()
        try {
            tapOn(home, "Charts", R.id.view_root)
            // The plate grid must still become the top page.
            assertNotNull(main.page<PlatePlaylistFragment>())
        } finally {
            // The earlier loader is restored even when the tap fails, because AdManager.adLoader
            // outlives this test.
            AdManager.adLoader = loader
        }
    }
}
