/*
 * Shows a playlist's description page. initData takes the serialized PlaylistInfo stored under
 * "playlistInfo" in the arguments and hands it to the data binding, and initView fits the common
 * title bar and gives its back button a ButtonClickListener.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import app.binding.PlaylistItemBinding3
import app.loadmore.ButtonClickListener
import uf.WebViewUtils
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDescFragment: Hilt_PlaylistDescFragment<PlaylistItemBinding3>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_desc
    }

    override fun initData() {
        // The cast is to a non-null PlaylistInfo, so the fragment expects to be created with this
        // argument present.
        val playlistInfo = arguments?.getSerializable("playlistInfo") as PlaylistInfo
        binding.setPlaylist(playlistInfo)
    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, binding.commonTitle.rootLayout)
        binding.commonTitle.backButton.setOnClickListener(ButtonClickListener(this, 7))
    }

    override fun onReturnToPage() {
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
