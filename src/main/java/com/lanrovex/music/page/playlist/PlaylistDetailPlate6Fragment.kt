/*
 * A variant of the playlist detail page with a collapsing app bar. loadDetail takes the id from
 * the PlaylistInfo argument, stores the info on the fragment and binds it. loadSongs then requests
 * the playlist detail and puts the state layout into loading. The onLoading block from initView
 * requests the song list. Both requests share playlistId, so they are skipped together when it is
 * -1. initView also attaches an offset listener to the app bar, which receives this fragment each
 * time the bar's offset changes.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import app.binding.PlaylistDetailTitleBinding
import app.loadmore.ButtonClickListener
import app.music.netcalls.PlaylistDetailCoroutine
import app.playlist.action.ErrorToastHandler
import app.playlist.action.PlaylistDetailErrorStateHandler
import app.playlist.action.AppBarOffsetListener as PlaylistDetailOffsetListener
import app.playlist.action.PlaylistDetailSuccessHandler
import app.playlist.action.PlaylistInfoUpdateHandler
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
import app.ui.listeners.PlaylistClickListener
import uf.WebViewUtils
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailPlate6Fragment: Hilt_PlaylistDetailPlate6Fragment<PlaylistDetailTitleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_plate_6
    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        super.initView(v, savedInstanceState)

        WebViewUtils.setTitleBar(this, binding.headerLayout.rootLayout)
        binding.headerLayout.backButton.setOnClickListener(ActionClickListener(this, 7))
        binding.saveButton.setOnClickListener(PlaylistClickListener(this, binding.saveButton, 2))
        binding.playButton.setOnClickListener(ButtonClickListener(this, 13))
        binding.headerLayout.shareButton.setOnClickListener(PageClickListener(this, 8))

        binding.stateLayout.onLoading {
            if (playlistId != -1) {
                // This request has the same arguments as the one on the other detail page but
                // reports to PlaylistDetailSuccessHandler and PlaylistDetailErrorStateHandler.
                val call = netViewModel.getPlaylistSong(playlistId, 1, -1)
                call.onSuccess = PlaylistDetailSuccessHandler(this@PlaylistDetailPlate6Fragment)
                call.onError = PlaylistDetailErrorStateHandler(this@PlaylistDetailPlate6Fragment)

            }
        }
        // The listener gets this fragment and 0, and the app bar calls it with each new vertical
        // offset.
        binding.appBar.addOnOffsetChangedListener(PlaylistDetailOffsetListener(this, 0))
    }

    /**
     * Unlike PlaylistDetailFragment, "playlistId" is not read. Without "playlistInfo",
     * playlistId is -1 and neither request is made.
     */
    override fun loadDetail() {
        val playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo?
        playlistId = playlistInfo?.playlistId ?: -1
        // The info is kept on the fragment as well as bound, and it is null when the argument was
        // missing.
        this.playlistInfo = playlistInfo
        binding.playlist = playlistInfo
    }

    override fun loadSongs() {
        if (playlistId != -1) {
            val call = netViewModel.request(PlaylistDetailCoroutine(netViewModel, playlistId, null))
            // PlaylistInfoUpdateHandler receives this fragment and handles the detail result.
            // Failures go to the shared ErrorToastHandler object.
            call.onSuccess = PlaylistInfoUpdateHandler(this)
            call.onError = ErrorToastHandler
        }

        // The loading state is shown even with playlistId -1. The onLoading block then checks the
        // same condition and sends nothing.
        binding.stateLayout.showLoading()
    }

    override fun onReturnToPage() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
