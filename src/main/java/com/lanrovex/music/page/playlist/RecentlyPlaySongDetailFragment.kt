/*
 * Recently played songs page: a list of song rows under one song-count header row, with separate
 * handlers for each row's menu icon and for the row itself. The fetch sits in the state layout's
 * onLoading callback, so it runs when initData calls showLoading. Success goes to the list
 * observer and failure to the error handler, and both are given this fragment. The play button
 * goes through showAdThen before its action runs.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import app.binding.AdListBinding
import app.playlist.action.RecentPlayErrorHandler
import app.playlist.action.RecentPlaySongListObserver
import app.ads.AdManager.showAdThen
import app.ui.click.ActionClickListener
import playlistdetail.AdCallbackAction
import uf.WebViewUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentlyPlaySongDetailFragment : Hilt_RecentlyPlaySongDetailFragment<AdListBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_recently_play_song_detail
    lateinit var songAdapter: BindingAdapter
    val headInfo = PlaylistSongSizeHeadInfo()

    override fun initData() {
        binding.stateLayout.showLoading()
    }

    override val pageId: String
        get() = "ca-app-pub-0000000000000000/0000000000"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.adContainer)
        binding.loadingLayout.backButton.setOnClickListener(ActionClickListener(this, 9))
        binding.playButton.setOnClickListener { showAdThen(javaClass.simpleName, AdCallbackAction { bindingAdapter }) }
        // setup recycler view
        binding.recyclerView.linear().apply {
            songAdapter = setup {
                addType<SongInfo>(R.layout.item_user_song_list)
                addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
                R.id.iv_menu.onClick(RecentSongMenuClick(this@RecentlyPlaySongDetailFragment))
                R.id.view_root.onClick(RecentSongPlayClick)
            }
        }
        // Starts from an empty list, so the adapter has models before the first result arrives.
        songAdapter.models = ArrayList()
        binding.stateLayout.onLoading {
            netViewModel.songLogFetch(1, -1)
                .onSuccess(RecentPlaySongListObserver(this@RecentlyPlaySongDetailFragment))
                .onError(RecentPlayErrorHandler(this@RecentlyPlaySongDetailFragment))
        }
    }

    /**
     * Unlike the user-created playlist page, coming back here does not fetch again.
     */
    override fun onReturnToPage() {}
}
