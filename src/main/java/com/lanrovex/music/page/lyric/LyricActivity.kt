/*
 * Shows lyrics for the song the player is on and follows the player through a listener. initData
 * registers playerListener on the current controller. Each source change stores the song in the
 * binding and shows the loading state, whose onLoading block fetches lyrics for that song's
 * videoId or shows the empty view when it has none. State changes swap the play button icon, and
 * onDestroy removes the listener.
 */
package com.lanrovex.music.page.lyric

import android.view.View
import app.player.MusicPlayerController
import app.player.PlaySource
import app.player.PlaySourceHolder
import app.player.PlayerListener
import app.player.PlayerState
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ui.click.ActionClickListener
import app.ui.click.PageClickListener
import ng.LyricClickListener
import ng.LyricErrorHandler
import ng.LyricSuccessHandler

@AndroidEntryPoint
class LyricActivity : Hilt_LyricActivity() {
    override fun getLayoutId() = R.layout.activity_lyric

    /**
     * The fade-scale transition is applied after super.finish() so it replaces the default exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_fade_scale_in, R.anim.anim_fade_scale_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in initData. The listener is removed from the same controller
        // it was added to, even if the play mode has changed since.
        registeredPlayer?.removeListener(playerListener)
        registeredPlayer = null
    }

    /**
     * Keeps the controller that received the listener, because the player getter can later return
     * another value or null.
     */
    private var registeredPlayer: MusicPlayerController? = null

    override fun initData() {
        registeredPlayer = player
        registeredPlayer?.addListener(playerListener)
    }

    override fun initView() {
        mBinding.backButton.setOnClickListener(LyricClickListener(this, 0))

        mBinding.stateLayout.onLoading {
            val videoId = mBinding.mSong?.videoId
            // A null or empty videoId, including when no song has been set yet, ends in the empty
            // view and no request is made.
            if (videoId.isNullOrEmpty()) {
                mBinding.stateLayout.showEmpty()
                return@onLoading
            }
            netViewModel.fetchSongLyrics(videoId)
                .onSuccess(LyricSuccessHandler(this@LyricActivity))
                .onError(LyricErrorHandler(this@LyricActivity))
        }
        // Posting waits until the container is laid out before attaching; nothing is attached when
        // the play mode is not MUSIC_TYB.
        mBinding.lyricControl.flContainer.post { player?.attachTo(mBinding.lyricControl.flContainer) }

        mBinding.lyricControl.ivPlayNext.setOnClickListener(ActionClickListener(this, 1))
        mBinding.collectButton.setOnClickListener(PageClickListener(this, 1))
        // The retry text lives in the empty layout, so its click listener is set from the empty
        // callback.
        mBinding.stateLayout.onEmpty {
            val view = findViewById<View>(R.id.tv_get_lyric)
            view?.setOnClickListener(LyricClickListener(this@LyricActivity, 1))
        }
    }

    /**
     * Computed on each access: only the MUSIC_TYB mode yields the service's player, and any other
     * mode or a missing service gives null.
     */
    val player: MusicPlayerController?
        get() = when (PlaySourceHolder.getPlayMode()) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
            else -> null
        }

    val playerListener = object : PlayerListener {
        override fun onSourceChanged(playSource: PlaySource, data: Any?) {
            val song = data as SongInfo?
            mBinding.setSong(song)
            // setSong must come first, because showing loading runs the onLoading block, which
            // reads mSong to fetch lyrics.
            mBinding.stateLayout.showLoading()
            // Search-result songs hide the collect button; any other song, or a null one, shows
            // it.
            if (song?.isYtbSearchData() == true) {
                mBinding.collectButton.visibility = View.GONE
            } else {
                mBinding.collectButton.visibility = View.VISIBLE
            }
        }
        override fun onStateChanged(status: PlayerState) {
            // Only PAUSED and ERROR show the play icon; IDLE, PLAYING, BUFFERING and ENDED all
            // show the pause icon.
            when (status) {
                PlayerState.IDLE -> mBinding.lyricControl.ivPlay.setImageResource(
                    R.drawable.icon_player_pause_small)
                PlayerState.PLAYING -> mBinding.lyricControl.ivPlay.setImageResource(
                    R.drawable.icon_player_pause_small)
                PlayerState.BUFFERING -> mBinding.lyricControl.ivPlay.setImageResource(
                    R.drawable.icon_player_pause_small)
                PlayerState.PAUSED -> mBinding.lyricControl.ivPlay.setImageResource(
                    R.drawable.icon_player_play_small)
                PlayerState.ENDED -> mBinding.lyricControl.ivPlay.setImageResource(
                    R.drawable.icon_player_pause_small)
                PlayerState.ERROR -> mBinding.lyricControl.ivPlay.setImageResource(
                    R.drawable.icon_player_play_small)
                else -> {}
            }
        }

        override fun onUrlChanged(url: String?) = Unit
        override fun onProgress(
            positionMillis: Long,
            totalMillis: Long,
            durationFormat: String,
            currentFormat: String,
        ) = Unit
    }
}
