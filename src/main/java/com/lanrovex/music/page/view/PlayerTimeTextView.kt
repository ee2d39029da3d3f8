/*
 * A text view that shows playback time from the shared player: styled attributes say whether total
 * time, elapsed time or both are meant to show, and a TimeTextListener is registered with the
 * player only while the view is attached.
 */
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
            // Both are false when the attribute is absent.
            showTotalTime = getBoolean(R.styleable.PlayerTimeTextView_ptvShowTotalTime, false)
            showElapsedTime = getBoolean(R.styleable.PlayerTimeTextView_ptvShowElapsedTime, false)
            recycle()
        }
        // Placeholder text shown until something else sets it, for example when no player exists
        // at attach.
        text = "00:00"
    }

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
