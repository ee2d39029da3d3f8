/*
 * Shows a playlist's header, its songs and a banner ad. loadDetail resolves playlistId, and
 * loadSongs reads that id to request the playlist detail, so it depends on loadDetail having run
 * first. loadSongs also switches the state layout to loading. The onLoading block set up in
 * initView then requests the song list. Both requests are skipped while playlistId is -1.
 * Navigation goes through the companion start, which hands a PlaylistDetailNavigator to
 * AdManager.showAdThen.
 */
package com.lanrovex.music.page.playlist

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ads.AdManager
import app.binding.PlaylistDetailBinding2
import app.loadmore.ButtonClickListener
import app.music.netcalls.PlaylistDetailCoroutine
import app.playlist.action.PlaylistDetailErrorHandler
import app.playlist.action.PlaylistInfoObserver
import app.playlist.action.PlaylistSongListObserver
import app.playlist.action.ToastErrorHandler
import app.ui.actions.FragmentClickListener
import app.ui.listeners.PlaylistClickListener
import uf.WebViewUtils
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailFragment: Hilt_PlaylistDetailFragment<PlaylistDetailBinding2>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail
    }

    override fun getPageId(): String? {
        return "YOUR_AD_UNIT_ID"
    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)
        WebViewUtils.setTitleBar(this, binding.bannerAd)

        binding.header.backButton.setOnClickListener(FragmentClickListener(this, 7))
        binding.saveButton.setOnClickListener(PlaylistClickListener(this, binding.saveButton, 2))
        binding.playButton.setOnClickListener(ButtonClickListener(this, 13))
        binding.header.shareButton.setOnClickListener(ButtonClickListener(this, 9))

        binding.stateLayout.onLoading {
            if (playlistId != -1) {
                // The song request reports to PlaylistSongListObserver on success and to
                // PlaylistDetailErrorHandler on failure, both holding this fragment.
                val call = netViewModel.getPlaylistSong(playlistId, 1, -1)
                call.onSuccess = PlaylistSongListObserver(this@PlaylistDetailFragment)
                call.onError = PlaylistDetailErrorHandler(this@PlaylistDetailFragment)

            }
        }
    }

    override fun loadDetail() {
        val playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo?
        if (playlistInfo == null) {
            // Bundle.getInt returns 0 for a missing key, so an existing Bundle without
            // "playlistId" gives 0. It gives -1 only when arguments is null.
            playlistId = arguments?.getInt("playlistId") ?: -1
        } else {
            binding.setPlaylist(playlistInfo)
            // With a PlaylistInfo present, its own id wins and any "playlistId" int argument is
            // ignored.
            playlistId = playlistInfo.playlistId

        }

    }

    override fun loadSongs() {
        if (playlistId != -1) {
            val call = netViewModel.request(PlaylistDetailCoroutine(netViewModel, playlistId, null))
            call.onSuccess = PlaylistInfoObserver(this)
            // ToastErrorHandler is passed as a single shared object, not built per call like the
            // success observer.
            call.onError = ToastErrorHandler
        }

        // showLoading is called even when playlistId is -1. In that case neither this method nor
        // the onLoading block sends a request.
        binding.stateLayout.showLoading()
    }

    override fun onReturnToPage() {
    }

    companion object {
        /**
         * Both parameters have defaults, so a caller with neither argument gives loadDetail null
         * info and an id of -1.
         */
        fun start(activity: Activity, playlistInfo: PlaylistInfo? = null, playlistId: Int = -1) {
            AdManager.showAdThen("PlaylistDetailFragment", PlaylistDetailNavigator(activity, playlistInfo, playlistId))
        }

    }
}
