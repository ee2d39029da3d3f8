/*
 * Moves the single shared player web view between a tab slot and a primary host, detaching it from
 * its current parent first and showing the tab slot only while it holds the view; the holder is
 * one lazily created, synchronized singleton.
 */
package app.player

import android.view.View
import android.view.ViewGroup
import com.lanrovex.music.MusicApp

class PlayerViewHolder {
    fun detachPlayerView(): YtbPlayerView? {
        val ytbPlayerView = MusicApp.mediaPlayService?.player?.player?.webView
        val parentView = ytbPlayerView?.parent
        // A view can have only one parent, so removing it here lets placeView add it to the new
        // host without Android rejecting the add.
        if (parentView is ViewGroup && ytbPlayerView != null) {
            parentView.removeView(ytbPlayerView)
        }
        return ytbPlayerView
    }

    fun placeView(needTab: Boolean, primaryHost: ViewGroup?, tabSlot: ViewGroup?) {
        if (needTab) {
            tabSlot?.visibility = View.VISIBLE
            val ytbPlayerView = detachPlayerView()
            tabSlot?.addView(ytbPlayerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            tabSlot?.visibility = View.GONE
            val ytbPlayerView = detachPlayerView()
            primaryHost?.addView(ytbPlayerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object{
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlayerViewHolder()
        }
    }

}
