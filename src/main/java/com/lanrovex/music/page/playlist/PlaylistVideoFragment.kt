/*
 * Shows a playlist's videos in a two-column grid under a title bar, with a state layout driving
 * the first load. initView wraps the list and builds the adapter. initData then reads the playlist
 * id and title from the arguments and triggers loading, so initView has to run first.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.wrapWithStateLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.intlscapp.tymusic.R
import app.playlist.action.PlaylistVideoLoadErrorAction
import app.playlist.action.PlaylistVideoLoadSuccessAction
import app.playlist.action.VideoItemBinder
import app.playlist.action.VideoSpanSizeLookup
import uf.WebViewUtils
import app.loadmore.ButtonClickListener
import app.binding.ListPageBinding

class PlaylistVideoFragment : Hilt_PlaylistVideoFragment() {
	lateinit var stateLayout: StateLayout
	lateinit var songAdapter: BindingAdapter
	var playlistId = -1

	override fun getLayoutId(): Int {
		return R.layout.fragment_playlist_video
	}

	override fun initData() {
		// -1 marks a missing id; in that case the loading callback sends no request and the
		// loading state remains.
		playlistId = arguments?.getInt("playlistId") ?: -1
		val title = arguments?.getString("title")
		val binding = getBinding() as ListPageBinding
		binding.titleBar.titleView.text = title
		stateLayout.onLoading {
			if (playlistId != -1) {
				// Requests the first page, and the action objects that receive this fragment
				// handle the result or the error.
				netViewModel.loadPlaylistVideos(playlistId, 1, -1).apply {
					onSuccess = PlaylistVideoLoadSuccessAction(this@PlaylistVideoFragment)
					onError = PlaylistVideoLoadErrorAction(this@PlaylistVideoFragment)
				}
			}
		}
		stateLayout.showLoading()
	}

	override fun initView(contentView: View, savedInstanceState: Bundle?) {
		val binding = getBinding() as ListPageBinding
		WebViewUtils.setTitleBar(this, binding.titleBar.container)
		binding.titleBar.button.setOnClickListener(ButtonClickListener(this, 12))
		val recycler = binding.recyclerView
		stateLayout = recycler.wrapWithStateLayout()
		recycler.grid(2)
		songAdapter = recycler.setup(VideoItemBinder(this))
		(recycler.layoutManager as GridLayoutManager).spanSizeLookup = VideoSpanSizeLookup()
		songAdapter.models = ArrayList()
	}

	/**
	 * Left empty, so returning to this page does not reload the videos.
	 */
	override fun onReturnToPage() {}
}
