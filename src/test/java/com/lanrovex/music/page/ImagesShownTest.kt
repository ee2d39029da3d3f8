package com.lanrovex.music.page

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.YtbSearchItemBinding
import backend.MusicBackend
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.search.SearchFragment
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** Images outside Home: a search's video rows show the thumbnails the backend serves. */
@RunWith(RobolectricTestRunner::class)
class ImagesShownTest {
    companion object {
        private lateinit var backend: MusicBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = MusicBackend.start(Paths.get("stubs/backend/catalogue.json"), 0)
            System.setProperty("music.baseUrl", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("music.baseUrl")
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun searchedVideosShowTheirThumbnailsAndAnEmptySearchSaysSo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBinding.bottomNavigation.bottomNav.selectTab(3)
        val search = main.fragments[3] as SearchFragment
        idleUntil { search.view != null }
        search.binding.searchInput.setText("rain")
        search.binding.searchIcon.performClick()
        val list = search.binding.emptyLayout.recyclerView
        val rows = { (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<YtbSearchItemBinding>(list.getChildAt(it)) } }
        idleUntil { rows().isNotEmpty() && rows().all { it.cover.drawable != null } }
        assertTrue(rows().isNotEmpty())
        for (row in rows()) {
            assertTrue(row.cover.width > 0 && row.cover.height > 0)
            assertNotNull(row.cover.drawable)
        }

        search.binding.searchInput.setText("zzzz")
        search.binding.searchIcon.performClick()
        idleUntil { search.searchResultAdapter.items.isEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val word = ArrayList<android.view.View>()
        search.binding.emptyLayout.root.findViewsWithText(word, main.getString(R.string.main_no_result), android.view.View.FIND_VIEWS_WITH_TEXT)
        assertTrue(word.any { it.isShown })
    }
}
