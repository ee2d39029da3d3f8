/*
 * Hosts two tabs, the user's created playlists and saved playlists, in a ViewPager under a tab
 * layout, along with recently played and favorite shortcuts. initView binds a SongCountsViewModel
 * to the layout. It builds the page fragments and their titles as two parallel lists and gives
 * them to PagerAdapter on childFragmentManager. onReturnToPage forwards the return to the child
 * pages, so their reload logic lives in those fragments.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import app.binding.HomeTabsBinding
import app.loadmore.ButtonClickListener
import app.ui.click.ActionClickListener
import uf.WebViewUtils
import app.viewmodel.SongCountsViewModel
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Playlist page with the created and saved playlist tabs
 */

@AndroidEntryPoint
class PlaylistFragment: Hilt_PlaylistFragment<HomeTabsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist
    }

    override fun initData() {
    }

    // Back from a page over the tabs (a playlist's edit or songs), the created and saved pages reload.
    override fun onReturnToPage() {
        // Only fragments currently added to childFragmentManager are notified. filterIsInstance
        // skips any child that is not a BaseFragment.
        childFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().forEach { it.onReturnToPage() }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.adContainer)
        binding.viewModel = viewModel

        // Titles and items are matched by position: index 0 is the created tab and index 1 is the
        // saved tab. Reordering one list means reordering the other.
        val titles = listOf(
                getString(R.string.create_new_playlist),
                getString(R.string.save_playlist))
        val items = listOf(PlaylistUserCreateFragment(), PlaylistUserSaveFragment())
        binding.viewPager.adapter = PlaylistFragment.PagerAdapter(items, titles, childFragmentManager)
        binding.tabLayout.setViewPager(binding.viewPager)


        binding.recentlyPlayedIcon.setOnClickListener(ActionClickListener(this, 8))
        binding.favoriteIcon.setOnClickListener(ButtonClickListener(this, 10))
    }

    /**
     * viewModels scopes the model to this fragment and creates it lazily, on first access in
     * initView.
     */
    private val viewModel by viewModels<SongCountsViewModel>()

    /**
     * Holds ready-made page instances and returns them by position. getCount follows items, so
     * titles must have at least as many entries. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
     * the visible page reach RESUMED, while the other stays at most STARTED.
     */
    private class PagerAdapter(private val items: List<BaseFragment<out ViewDataBinding>>,
                               private val titles: List<String>,
                               fm: FragmentManager
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Fragment {
            return items[position]
        }
    }

    override fun getPageId(): String? {
        return "YOUR_AD_UNIT_ID"
    }


    companion object {
        const val DEFAULT_VALUE = 0

    }
}
