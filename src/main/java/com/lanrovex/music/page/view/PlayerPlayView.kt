package com.lanrovex.music.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.lanrovex.music.MusicApp
import ui.player.PlayButtonListener
import com.intlscapp.tymusic.R

class PlayerPlayView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    /**
     * Kept in a field so the same instance added in onAttachedToWindow is the one removed in
     * onDetachedFromWindow.
     */
    private val playbackListener = PlayButtonListener(this)
    var firstResId = 0
    var secondResId = 0

    init {
        // Each is 0 when its attribute is not set.
        context.obtainStyledAttributes(attrs, R.styleable.PlayerPlayView).apply {
            firstResId = getResourceId(R.styleable.PlayerPlayView_ppvFirstIcon, 0)
            secondResId = getResourceId(R.styleable.PlayerPlayView_ppvSecondIcon, 0)
            recycle()
        }
        setOnClickListener { controller?.togglePlayPause() }
    }

    /**
     * Looked up on every access. When there is no service or player it is null, and every call
     * made through it is skipped.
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

    companion object {
        /**
         * The view's click: plays or pauses.
         */
        @JvmStatic
        fun handleClick(view: PlayerPlayView, clicked: View?) {
            view.controller?.togglePlayPause()
        }
    }
}
