package com.lanrovex.music.page.home

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import backend.MusicBackend
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.playlist.PlaylistDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/**
 * Home's banner row, loaded from the backend stand-in: tapping the playlist banner opens its
 * playlist page above the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {

    @Test
    fun tappingAPlaylistBannerOpensItsPlaylist() {
        val backend = MusicBackend.start(Paths.get("stubs/backend/catalogue.json"), 0)
        System.setProperty("music.baseUrl", backend.url())
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            val home = main.fragments[0] as HomeFragment
            val end = System.currentTimeMillis() + 20_000
            while (!(home.view != null && home.adapter.modelCount > 1) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            val row = DataBindingUtil.getBinding<ViewDataBinding>(home.mBinding.recyclerView.getChildAt(0)) as BannerBinding
            (row.banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val page = Navigation.findNavController(main, R.id.nav_main_fragment).currentDestination!!
            assertEquals(PlaylistDetailFragment::class.java.name, (page as androidx.navigation.fragment.FragmentNavigator.Destination).className)
        } finally {
            backend.stop()
            System.clearProperty("music.baseUrl")
        }
    }
}
