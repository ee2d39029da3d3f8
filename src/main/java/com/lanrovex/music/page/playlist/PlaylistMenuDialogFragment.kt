/*
 * Menu dialog for one playlist with three text entries. Each entry gets a click listener that
 * holds this fragment, and the listeners can read the playlist through the public playlistInfo
 * field. initData requires the "playlistInfo" argument and stores it there.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import android.view.View
import app.binding.ThreeTextBinding
import app.loadmore.ButtonClickListener
import app.ui.actions.FragmentClickListener
import app.ui.click.PageClickListener
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * Playlist function menu bar
 */

@AndroidEntryPoint
class PlaylistMenuDialogFragment: Hilt_PlaylistMenuDialogFragment<ThreeTextBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_menu_dialog
    }

    override fun initData() {
        // The !! throws NullPointerException if arguments is null or the entry is missing.
        this.playlistInfo = arguments?.getSerializable("playlistInfo")!! as PlaylistInfo
    }

    override fun initView(v: View, savedInstanceState: Bundle?) {
        binding.secondText.setOnClickListener(PageClickListener(this, 9))
        binding.thirdText.setOnClickListener(FragmentClickListener(this, 8))

        binding.firstText.setOnClickListener(ButtonClickListener(this, 11))

    }

    override fun isExpanded(): Boolean {
        return true
    }

    /**
     * Reading this before initData has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var playlistInfo: PlaylistInfo

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
