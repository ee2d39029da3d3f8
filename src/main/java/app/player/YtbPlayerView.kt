/*
 * Hosts an embedded YouTube player page in a WebView and relays the page's JavaScript events to
 * one PlayerListener. loadVideo loads a bundled HTML template with the escaped video id filled in.
 * Once the page has called onReady, loadVideo instead cues the new id by script. Playback is gated
 * by playAllowed: going to the background or turning the screen off clears it, and a PLAYING event
 * while it is false is answered with a pause. The constructor registers a screen broadcast
 * receiver and an app-status listener, and destroy removes both.
 */
package app.player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.lifecycle.AppStatus
import app.lifecycle.AppStatusTracker
import java.lang.reflect.Field
import java.nio.charset.Charset

@SuppressLint("PrivateApi", "SetJavaScriptEnabled")
class YtbPlayerView(context: Context) : WebView(context, null) {

    /**
     * Registered in init for screen on and off broadcasts and unregistered in destroy.
     */
    private val screenReceiver = ScreenReceiver()

    /**
     * Set by loadVideo; every bridge callback is dropped while it is null.
     */
    private var listener: PlayerListener? = null

    private val jsBridge = JsBridge()

    /**
     * Becomes true when the page calls onReady; from then on loadVideo cues by script instead of
     * reloading the page.
     */
    private var ready = false
    /**
     * When true, onWindowVisibilityChanged always reports VISIBLE to the WebView.
     */
    private var attached = false


    /**
     * Added to the tracker in init and removed in destroy; going to the background pauses the page
     * through the canPlay setter.
     */
    private val activityListener = object : AppStatus.Listener() {
        override fun onForeground(activity: Activity?) {

        }

        override fun onBackground(activity: Activity?) {
            canPlay = false
        }
    }

    /**
     * Exposed to page scripts as the global YtbInterface; the WebView calls these methods on its
     * own bridge thread, not the UI thread, with string arguments from the page.
     */
    private inner class JsBridge {

        @JavascriptInterface
        fun logs(arg: String) {
            listener?.onLog(arg)
        }

        @JavascriptInterface
        fun onReady() {
            ready = true
            listener?.onPlayerReady()
        }

        @JavascriptInterface
        fun onStateChange(arg: String) {
            // State names are matched case-insensitively, and a name not listed here is ignored.
            listener?.apply {
                if (arg.equals("UNSTARTED", true)) {
                    onPlayerStateChanged(PlayerState.UN_STARTED)
                } else if (arg.equals("ENDED", true)) {
                    onPlayerStateChanged(PlayerState.ENDED)
                } else if (arg.equals("PLAYING", true)) {
                    onPlayerStateChanged(PlayerState.PLAYING)
                    // The page started playing while playback is not allowed; the pause is posted
                    // because loadUrl must run on the UI thread, not on this bridge thread.
                    if (!canPlay)
                        post { loadUrl("javascript:pauseVideo()") }
                } else if (arg.equals("PAUSED", true)) {
                    onPlayerStateChanged(PlayerState.PAUSED)
                } else if (arg.equals("BUFFERING", true)) {
                    onPlayerStateChanged(PlayerState.BUFFERING)
                } else if (arg.equals("CUED", true)) {
                    onPlayerStateChanged(PlayerState.CUED)
                    // A cued video also signals readiness, so a cue sent by loadVideo reaches the
                    // listener as onPlayerReady, just as the first page load does.
                    onPlayerReady()
                }
            }
        }

        @JavascriptInterface
        fun onError(arg: String) {
            listener?.onPlayerError(arg)
        }

        @JavascriptInterface
        fun onApiChange(arg: String) {
            listener?.onApiChanged(arg)
        }

        @JavascriptInterface
        fun currentSeconds(seconds: String) {
            // The page sends seconds as text; a value that is not a number throws
            // NumberFormatException.
            listener?.onTimeUpdate(seconds.toFloat().toDouble())
        }

        @JavascriptInterface
        fun duration(seconds: String) {
            listener?.onDuration(seconds.toDouble())
        }
    }

    private inner class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                playAllowed = false
            }
            if (Intent.ACTION_SCREEN_ON == intent.action) {
            }
        }
    }

    private class ConsoleChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.message()

            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Holds the reflected static field if the lookup in init succeeds and stays null otherwise;
     * destroy writes null into it.
     */
    private var configCallbackField: Field? = null

    init {
        // 保存 BrowserFrame.sConfigCallback 字段，销毁时置为 null
        try {
            // Any failure of this lookup is swallowed, so configCallbackField stays null and
            // construction goes on.
            configCallbackField = Class.forName("android.webkit.BrowserFrame")
                .getDeclaredField("sConfigCallback")
            configCallbackField!!.isAccessible = true
        } catch (e: Exception) {
        }
        isFocusableInTouchMode = false
        clearFocus()
        setBackgroundColor(Color.parseColor("#000000"))
        settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            cacheMode = WebSettings.LOAD_NO_CACHE
            pluginState = WebSettings.PluginState.ON
            pluginState = WebSettings.PluginState.ON_DEMAND
            allowContentAccess = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }
        isLongClickable = true
        webChromeClient = ConsoleChromeClient()
        setLayerType(View.LAYER_TYPE_NONE, null)
        // Page scripts reach JsBridge under this name; it is added before any page loads, and
        // loading happens only in loadVideo.
        addJavascriptInterface(jsBridge, "YtbInterface")
        measure(0, 0)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        context.registerReceiver(screenReceiver, intentFilter)
        AppStatusTracker.instance.listeners.add(activityListener)
    }

    @SuppressLint("JavascriptInterface")
    fun loadVideo(videoId: String, listener: PlayerListener?) {
        // Each new load re-allows playback, undoing a pause forced by the background or screen-off
        // events.
        playAllowed = true
        this.listener = listener
        if (ready) {
            // 转义后再拼入 JS 字符串
            val escapedId = escapeJsString(videoId)
            loadUrl("javascript:cueVideo('$escapedId')")
        } else {
            val bytes = context.assets.open("ytb_player.html").use { inputStream ->
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                buffer
            }
            // The template's [VIDEO_ID] marker is replaced literally, not as a regex, and
            // case-sensitively.
            val result = String(bytes, Charset.forName("utf-8")).replace(
                "[VIDEO_ID]",
                escapeJsString(videoId),
                false
            )
            stopLoading()
            // The inline HTML is given the YouTube base URL as its origin, so its scripts run as
            // if served from that site.
            loadDataWithBaseURL(
                "http://www.youtube.com",
                result,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    override fun destroy() {
        // Teardown undoes the registrations made in init before the WebView itself is destroyed.
        AppStatusTracker.instance.listeners.remove(activityListener)
        clearCache(true)
        clearHistory()
        try {
            // 回收前把BrowserFrame.sConfigCallback设为null
            configCallbackField?.also {
                // For a static field, the target object passed to set is null.
                it.set(null, null)
            }
        } catch (e: Exception) {
            // Unlike in init, a failure here is rethrown and skips the rest of destroy.
            throw RuntimeException(e)
        }

        context.unregisterReceiver(screenReceiver)
        super.destroy()
        onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        var v = visibility
        // While attached, the superclass is told VISIBLE whatever the real value, so hiding the
        // window never reaches WebView's own visibility handling.
        if (attached) {
            v = View.VISIBLE
        }
        super.onWindowVisibilityChanged(v)
    }

    fun setAttachView(attached: Boolean) {
        this.attached = attached
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'', '"', '<', '>', '&', '\n', '\r', '\u2028', '\u2029' ->
                    sb.append("\\u%04x".format(c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }


    /**
     * Backing flag for canPlay; background and screen-off events clear it, and while it is false,
     * PLAYING events are answered with a pause.
     */
    private var playAllowed = true

    var canPlay: Boolean
        get() = playAllowed
        set(value) {
            // Assigning canPlay both records the rule and acts on it at once: true sends playVideo
            // to the page, and false sends pauseVideo.
            playAllowed = value
            if (value) {
                playAllowed = true
                loadUrl("javascript:playVideo()")
            } else {
                loadUrl("javascript:pauseVideo()")
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = false

    /**
     * Every method is called from JsBridge, on the WebView's bridge thread rather than the UI
     * thread.
     */
    interface PlayerListener {
        fun onTimeUpdate(time: Double)
        fun onDuration(duration: Double)
        fun onPlayerStateChanged(state: PlayerState)
        fun onPlayerError(error: String)
        fun onPlayerReady()
        fun onApiChanged(api: String)
        fun onLog(log: String)
    }

    /**
     * Mirrors the state names the page reports to onStateChange.
     */
    enum class PlayerState {
        UN_STARTED, ENDED, PLAYING, PAUSED, BUFFERING, CUED
    }
}
