/*
 * Drives the Search tab of a visible MainActivity. A query for "rain" must fill the result list
 * with rows whose cover has a laid-out size and a loaded drawable. A query for "zzzz" must empty
 * the adapter and leave the no-result text shown. Rows are read back through their data binding,
 * so only children bound as YtbSearchItemBinding count.
 */
package com.lanrovex.music.page

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.YtbSearchItemBinding
import com.intlscapp.tymusic.R
import com.lanrovex.music.AppTest
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.search.SearchFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Images outside Home: a search's video rows show the thumbnails the backend serves. */
@RunWith(RobolectricTestRunner::class)
class ImagesShownTest : AppTest() {
    @Test
    fun searchedVideosShowTheirThumbnailsAndAnEmptySearchSaysSo() {
        // visible() attaches the window, so the rows are laid out and their covers get a real
        // width and height.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBinding.bottomNavigation.bottomNav.selectTab(3)
        // Index 3 of the main screen's fragments is the SearchFragment once tab 3 is selected.
        val search = main.fragments[3] as SearchFragment
        idleUntil { search.view != null }
        search.binding.searchInput.setText("rain")
        search.binding.searchIcon.performClick()
        val list = search.binding.emptyLayout.recyclerView
        // This is a lambda so that each call rereads the list's current children, which change as
        // rows are bound and recycled. Children without a YtbSearchItemBinding are dropped.
        val rows = { (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<YtbSearchItemBinding>(list.getChildAt(it)) } }
        // The wait covers both the rows and their images, because covers can arrive after the rows
        // are bound.
        idleUntil { rows().isNotEmpty() && rows().all { it.cover.drawable != null } }
        assertTrue(rows().isNotEmpty())
        for (row in rows()) {
            assertTrue(row.cover.width > 0 && row.cover.height > 0)
            assertNotNull(row.cover.drawable)
        }

        search.binding.searchInput.setText("zzzz")
        search.binding.searchIcon.performClick()
        idleUntil { search.searchResultAdapter.items.isEmpty() }
        // The adapter empties first. The extra 200 ms of main-looper time lets the empty layout's
        // text come up before it is searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val word = ArrayList<android.view.View>()
        search.binding.emptyLayout.root.findViewsWithText(word, main.getString(R.string.main_no_result), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(word.any { it.isShown })
    }
}
