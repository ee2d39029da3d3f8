/*
 * Song list page fed by userFavoriteSongFetch and laid out like the recently played page: song
 * rows under one song-count header row, with their own menu and row click handlers. initData calls
 * showLoading, which runs the onLoading callback that sends the fetch. Results go to the list
 * observer and failures to the error handler, and both are given this fragment. The play button
 * goes through showAdThen, and the title bar adds a more button handled by PageClickListener.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import app.binding.PlaylistDetailBindingBase
import app.playlist.action.UserSaveSongErrorHandler
import app.playlist.action.UserSaveSongListObserver
import app.ads.AdManager.showAdThen
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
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
class UserSaveSongDetailFragment : Hilt_UserSaveSongDetailFragment<PlaylistDetailBindingBase>() {
    override val layoutId: Int
        get() = R.layout.fragment_user_save_song_detail
    lateinit var songAdapter: BindingAdapter
    val headInfo = PlaylistSongSizeHeadInfo()

    override fun initData() {
        binding.stateLayout.showLoading()
    }

    override val pageId: String
        get() = "ca-app-pub-0000000000000000/0000000000"

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.adContainer)
        binding.titleLayout.backButton.setOnClickListener(ActionClickListener(this, 10))
        binding.playButton.setOnClickListener { showAdThen(javaClass.simpleName, AdCallbackAction { bindingAdapter }) }
        // setup recycler view
        binding.list.linear().apply {
            songAdapter = setup {
                addType<SongInfo>(R.layout.item_user_song_list)
                addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
                R.id.iv_menu.onClick(UserSaveSongMenuClick(this@UserSaveSongDetailFragment))
                R.id.view_root.onClick(UserSaveSongPlayClick)
            }
        }
        // Starts from an empty list, so the adapter has models before the first result arrives.
        songAdapter.models = ArrayList()
        binding.stateLayout.onLoading {
            netViewModel.userFavoriteSongFetch(1, -1)
                .onSuccess(UserSaveSongListObserver(this@UserSaveSongDetailFragment))
                .onError(UserSaveSongErrorHandler(this@UserSaveSongDetailFragment))
        }

        binding.titleLayout.moreButton.setOnClickListener(PageClickListener(this, 10))
    }

    /**
     * Coming back to this page does not fetch again.
     */
    override fun onReturnToPage() {}
}
