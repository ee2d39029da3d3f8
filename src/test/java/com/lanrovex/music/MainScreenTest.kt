/*
 * Covers the main screen's bottom tabs, a page pushed over them and the way back, and the layout
 * of a pushed list. openMain waits for Home's data. openPlateGrid then finds the "New playlists"
 * plate in Home's list, taps its See all, and waits until the grid page is the nav host's primary
 * fragment and has rows.
 */
package com.lanrovex.music

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.playlist.PlatePlaylistFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The main screen: the tabs answer taps, a page pushed over them goes back, its list shows rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest : AppTest() {
    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val home = main.fragments[0] as HomeFragment
        idleUntil { home.view != null && home.adapter.modelCount > 1 }
        return main
    }

    /** Taps "See all" of the Home tab's plate of playlists "New playlists", which opens the plate grid. */
    private fun openPlateGrid(main: MainActivity): PlatePlaylistFragment {
        val list = (main.fragments[0] as HomeFragment).mBinding.recyclerView
        // Rows exist only once scrolled into view, so each position is scrolled to before its
        // holder is looked up. firstNotNullOf throws if no row matches.
        val seeAll = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            // Idling runs the layout that the scroll requested, so
            // findViewHolderForAdapterPosition can see the row.
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(position)?.itemView
            // Only the plate with the matching title yields its See all view; other rows, and rows
            // without the title view, give null.
            row?.takeIf { it.findViewById<TextView>(R.id.tv_plate_name)?.text == "New playlists" }?.findViewById<View>(R.id.ll_see_all)
        }
        seeAll.performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_main_fragment)!!
        // primaryNavigationFragment is the destination the nav host is showing, so this waits for
        // the navigation to finish.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PlatePlaylistFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as PlatePlaylistFragment
        // Waits for the grid's first data, then 300 ms more so layout and pending frames settle
        // before drawing or measuring.
        idleUntil { page.bindingAdapter.modelCount > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return page
    }

    @Test
    fun tappingATabSelectsAndMarksIt() {
        val main = openMain()
        val tabs = main.mBinding.bottomNavigation.bottomNav
        // The tab view itself is clicked, so the selection goes through the tab's click handling
        // rather than a direct select call.
        tabs.tabViews[2].performClick()
        idleUntil { main.mBinding.viewPager.currentItem == 2 }
        assertEquals(2, main.mBinding.viewPager.currentItem)
        // The selected state sits on the first child of each tab view, which is what the checks
        // read.
        assertTrue(tabs.tabViews[2].getChildAt(0).isSelected)
        assertFalse(tabs.tabViews[0].getChildAt(0).isSelected)
    }

    @Test
    fun backFromAPushedPageReturnsToTheTabs() {
        val main = openMain()
        val page = openPlateGrid(main)
        val tabs = main.mBinding.bottomNavigation.root
        // A pushed page sets the bottom navigation to GONE, and going back must restore it.
        assertEquals("the page hides the tabs", View.GONE, tabs.visibility)
        page.mBinding.headerLayout.backButton.performClick()
        val nav = Navigation.findNavController(main, R.id.nav_main_fragment)
        // emptyFragment is the nav destination that lies under the tabs.
        idleUntil { nav.currentDestination?.id == R.id.emptyFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(R.id.emptyFragment, nav.currentDestination?.id)
        // Back pops the page inside the nav host instead of closing the activity.
        assertFalse(main.isFinishing)
        // A height above zero shows the bar was laid out again, not just made visible.
        assertTrue("the tabs are back", tabs.visibility == View.VISIBLE && tabs.height > 0)
        draw(main, "main-back")
    }

    @Test
    fun aListInsideItsStateLayoutShowsItsRows() {
        val main = openMain()
        val page = openPlateGrid(main)
        draw(main, "plate-grid")
        val list: RecyclerView = page.mBinding.recyclerView
        // Both the grid and its first row must be laid out with nonzero height inside the page's
        // state layout.
        assertTrue("the grid has height", list.height > 0)
        assertTrue("the grid shows rows", list.childCount > 0 && list.getChildAt(0).height > 0)
    }
}
