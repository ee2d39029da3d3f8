/*
 * Player backed by a web view, driven through scripts such as playVideo and pauseVideo. Its
 * JsCallback receives the page's events and maps them to PlayerState. It stores position and
 * duration in whole seconds and starts the progress poll when playback begins.
 */
package app.player

import android.content.Context

class WebViewPlayer(context: Context?) : BasePlayer(context) {
    /**
     * A null context throws here.
     */
    val webView: YtbPlayerView = YtbPlayerView(context!!)
    var callback: JsCallback = JsCallback()
    var positionSec: Long = 0
    var durationSec: Long = 0

    init {
        // Starts with an empty video and no callback; the callback is first passed by load.
        webView.loadVideo("", null)
    }

    override fun getDuration(): Long {
        // Seconds are truncated in onTimeUpdate, so 42.9 s reports as 42000 ms.
        return durationSec * 1000
    }

    override fun getPosition(): Long {
        return positionSec * 1000
    }

    override fun pause() {
        webView.loadUrl("javascript:pauseVideo()")
    }

    override fun play() {
        webView.canPlay = true
        webView.loadUrl("javascript:playVideo()")
    }

    override fun load(url: String) {
        // Stops the old video before loading the new one, and records the URL that the controller
        // compares against.
        webView.loadUrl("javascript:stopVideo()")
        currentUrl = url
        webView.loadVideo(url, callback)
    }

    fun seekTo(seconds: Long) {
        // Seconds are sent as a double: 42 becomes onSeekTo(42.0).
        webView.loadUrl("javascript:onSeekTo(" + seconds.toDouble() + ")")
    }

    fun stop() {
        webView.loadUrl("javascript:stopVideo()")
    }

    inner class JsCallback : YtbPlayerView.PlayerListener {
        override fun onPlayerReady() {
            // Playback starts as soon as the player is ready.
            webView.post { play() }
        }

        override fun onPlayerStateChanged(playerState: YtbPlayerView.PlayerState) {
            // Posted to the view's thread. A cued or unstarted video is idle.
            webView.post {
                when (playerState) {
                    YtbPlayerView.PlayerState.ENDED -> state = PlayerState.STATE_ENDED
                    YtbPlayerView.PlayerState.UN_STARTED, YtbPlayerView.PlayerState.CUED -> state = PlayerState.STATE_IDLE
                    YtbPlayerView.PlayerState.PLAYING -> state = PlayerState.STATE_PLAYING
                    YtbPlayerView.PlayerState.PAUSED -> state = PlayerState.STATE_PAUSE
                    YtbPlayerView.PlayerState.BUFFERING -> state = PlayerState.STATE_BUFFERING
                    else -> {}
                }
                listener?.onStateChanged(state)
                // Progress is polled while a video plays; a new start replaces the running poll.
                if (state == PlayerState.STATE_PLAYING) {
                    // Clears every pending message on the handler, including the running poll,
                    // before starting a fresh one.
                    handler.removeCallbacksAndMessages(null)
                    reportProgress(getPosition(), getDuration())
                }
            }
        }

        override fun onPlayerError(message: String) {
            // Unlike the state event, this is not posted and runs on the calling thread.
            state = PlayerState.STATE_ERROR
            listener?.onStateChanged(state)
        }
        override fun onApiChanged(message: String) {

        }

        override fun onLog(message: String) {

        }

        override fun onTimeUpdate(time: Double) {
            positionSec = time.toLong()
        }

        override fun onDuration(duration: Double) {
            durationSec = duration.toLong()
        }
    }

}
