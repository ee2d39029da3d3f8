/*
 * Drives the Search tab of MainActivity. Each test opens tab 3 and waits until the hot-word list
 * has items. It then searches through the search icon, a hot word or the keyboard's search action.
 * Results are read from searchResultAdapter and from the rows bound in the results list, and the
 * history list is checked after a search is cancelled or refused.
 */
package com.lanrovex.music.page

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.YtbSearchItemBinding
import com.lanrovex.music.AppTest
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Search tab against the backend stand-in and the extractor stand-in: a typed word is kept in
 * the history and shows the matching videos; an empty word searches nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTabTest : AppTest() {
    private fun openSearchTab(): Pair<MainActivity, SearchFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBinding.bottomNavigation.bottomNav.selectTab(3)
        val search = main.fragments[3] as SearchFragment
        // The adapter may still be null while the tab loads, so a missing adapter counts as zero
        // items.
        idleUntil { search.view != null && (search.binding.titleLayout.hotLayout.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return main to search
    }

    @Test
    fun aTypedWordIsKeptInTheHistoryAndShowsItsVideos() {
        val (main, search) = openSearchTab()
        val binding = search.binding
        binding.searchInput.setText("rain")
        binding.searchIcon.performClick()
        idleUntil { search.searchResultAdapter.items.size == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        draw(main, "search-results")
        val list = binding.emptyLayout.recyclerView
        // Only attached rows have bindings, so the check covers the rows laid out on screen, not
        // necessarily all four results.
        val shown = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<YtbSearchItemBinding>(list.getChildAt(it)) }
        assertTrue(shown.isNotEmpty())
        // Titles are matched with a capital R, while the word was typed in lower case.
        for (row in shown) assertTrue(row.titleText.text.toString().contains("Rain"))
        assertEquals(4, search.searchResultAdapter.items.size)

        // Cancel hides the results layout and shows the history, where the word stays exactly as
        // typed.
        binding.tvCancel.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        draw(main, "search-history")
        assertEquals(View.GONE, binding.emptyLayout.root.visibility)
        val history = binding.titleLayout.historyLayout.listView
        assertEquals(1, history.adapter!!.itemCount)
        assertEquals("rain", (history.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aHotWordShowsItsWordAndSearchesIt() {
        val (_, search) = openSearchTab()
        val hot = search.binding.titleLayout.hotLayout.recyclerView.getChildAt(0) as TextView
        assertEquals("night drive", hot.text.toString())
        hot.performClick()
        // Tapping a hot word searches it and also puts it in the search input.
        idleUntil { search.searchResultAdapter.items.size == 2 }
        assertEquals(listOf("Night Drive", "Night Drive (Remix)"), search.searchResultAdapter.items.map { it.name })
        assertEquals("night drive", search.binding.searchInput.text.toString())
    }

    @Test
    fun anEmptyWordShowsTheToastAndSearchesNothing() {
        val (_, search) = openSearchTab()
        val binding = search.binding
        binding.searchInput.setText("  ")
        // The keyboard's search action with a blank word shows the toast; nothing is searched and
        // nothing enters the history.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Enter a search word", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.emptyLayout.root.visibility)
        assertEquals(0, binding.titleLayout.historyLayout.listView.adapter!!.itemCount)
    }
}
