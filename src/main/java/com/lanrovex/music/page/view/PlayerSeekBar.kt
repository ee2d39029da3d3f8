/*
 * A seek bar bound to the app-wide player: it sets fixed progress and thumb drawables, hands user
 * drags to a SeekBarListener, and while attached registers a ProgressBarListener so playback
 * updates reach it. The player comes from MusicApp.mediaPlayService on each use, so nothing is
 * registered if the service is null at attach.
 */
package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import androidx.core.content.ContextCompat
import ui.player.ProgressBarListener
import ui.player.SeekBarListener

class PlayerSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs, 0) {
    private val playbackListener = ProgressBarListener(this)
    var seeking = false

    init {
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.shape_audio_progress_detail)
        thumb = ContextCompat.getDrawable(context, R.drawable.shape_audio_play_seekbar_thumb)
        setOnSeekBarChangeListener(SeekBarListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on each attach. The same listener instance is removed on detach.
        controller?.addListener(playbackListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller?.removeListener(playbackListener)
    }

    companion object {
        /**
         * Declared in the companion as an extension so it resolves on this class; it is re-read on
         * every access rather than cached.
         */
        val PlayerSeekBar.controller
            get() = MusicApp.mediaPlayService?.player
    }
}
