package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanrovex.music.MusicApp
import ui.player.TimeTextListener
import com.intlscapp.tymusic.R

class PlayerTimeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    private val playbackListener = TimeTextListener(this)
    var showTotalTime = false
    var showElapsedTime = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PlayerTimeTextView).apply {
            // Index 1 feeds showTotalTime and index 0 feeds showElapsedTime. Both are false when
            // the attribute is absent.
            showTotalTime = getBoolean(1, false)
            showElapsedTime = getBoolean(0, false)
            recycle()
        }
        // Initial text shown before any playback update reaches the view.
        text = "00:00"
    }

    /**
     * Null when no service or player exists, so registration is skipped.
     */
    private val controller
        get() = MusicApp.mediaPlayService?.player

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller?.addListener(playbackListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller?.removeListener(playbackListener)
    }
}
