/*
 * Shows the intro page of one song. initData binds the SongInfo from the arguments. initView sets
 * up the included title bar with the song intro title and a back button.
 */
package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.View
import app.ui.click.PageClickListener
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils

/**
 * 歌曲简介 Fragment
 */
@AndroidEntryPoint
class PlaySongIntroFragment : Hilt_PlaySongIntroFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_play_song_intro

    override fun initData() {
        // The cast is to a non-null SongInfo, so a missing argument throws here instead of binding
        // null.
        val songInfo = arguments?.getSerializable("songInfo") as SongInfo
        mBinding.setSongInfo(songInfo)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, mBinding.includedBinding.rootLayout)
        mBinding.includedBinding.backButton.setOnClickListener(PageClickListener(this, 7))
        mBinding.includedBinding.titleText.text = getString(R.string.song_intro)
    }

    override fun onReturnToPage() {

    }

    companion object {
        /** The state value the page's click listeners read. */
        const val INITIAL_STATE = 0
    }
}
