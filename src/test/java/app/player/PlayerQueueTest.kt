/*
 * Drives BasePlayerController through a WebViewPlayer by calling the page bridge's methods
 * reflectively, and checks what reaches a registered PlayerListener. Reports in seconds arrive as
 * millisecond progress. A PLAYING report sets the controller's state. Each ENDED report moves on
 * to the next queued item.
 */
package app.player

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The play queue as the web player drives it: the page's reports reach the controller's listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerQueueTest {
    /**
     * Songs are told apart only by their URL, which the player exposes as currentUrl.
     */
    private class Song(override val dataPlayUrl: String) : MediaItem

    private class Controller(context: Context) : BasePlayerController<Song>(context) {
        override val player = WebViewPlayer(context)
        override val playSource = PlaySource.MUSIC_TYB

        init {
            // The controller listens to its own player, so bridge calls reach it and, through it,
            // the added listeners.
            player.listener = this
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The WebView is set as the activity's content, so it is attached to a window before any
     * bridge call.
     */
    private val controller = Controller(activity).also { activity.setContentView(it.player.webView) }
    private val sources = mutableListOf<Any?>()
    private val progress = mutableListOf<Pair<Long, Long>>()

    init {
        controller.addListener(object : PlayerListener {
            override fun onSourceChanged(playSource: PlaySource, item: Any?) {
                sources += item
            }

            override fun onUrlChanged(url: String?) {}
            override fun onProgress(position: Long, duration: Long, formattedDuration: String, formattedPosition: String) {
                progress += position to duration
            }

            override fun onStateChanged(status: PlayerState) {}
        })
    }

    /** Calls the page bridge the way the player page's script does. */
    private fun page(method: String, arg: String? = null) {
        // YtbInterface is the name the bridge object is registered under on the WebView; the
        // Robolectric shadow returns that object.
        val bridge = shadowOf(controller.player.webView).getJavascriptInterface("YtbInterface")
        // getDeclaredMethod finds the method whatever its visibility, and isAccessible lets it be
        // invoked. Methods that take an argument are looked up with one String parameter.
        if (arg == null) bridge.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(bridge)
        else bridge.javaClass.getDeclaredMethod(method, String::class.java).apply { isAccessible = true }.invoke(bridge, arg)
        // Idling the main looper runs whatever the bridge call posted there before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEndedSongPlaysTheNextOfTheQueueAndAPlayingSongReportsItsProgress() {
        val songs = listOf(Song("a"), Song("b"))
        controller.playList(songs, 0)
        // playList starts at index 0, so the player loads the URL "a" at once.
        assertEquals("a", controller.player.currentUrl)
        // A song added to the queue plays after the others.
        val added = Song("c")
        controller.playQueue.add(added)

        page("currentSeconds", "30")
        page("duration", "200")
        page("onStateChange", "PLAYING")
        assertEquals(PlayerState.PLAYING, controller.state)
        // The page's 30 and 200 seconds arrive as 30_000 and 200_000 milliseconds.
        assertEquals(30_000L to 200_000L, progress.last())

        page("onStateChange", "ENDED")
        assertSame(songs[1], controller.currentItem)
        assertEquals("b", controller.player.currentUrl)
        assertEquals(songs[1], sources.last())

        // The second ENDED moves from "b" to the added "c".
        page("onStateChange", "ENDED")
        assertEquals("c", controller.player.currentUrl)
        // The list handed to playList keeps its two songs after the queue grew.
        assertEquals(2, songs.size)
    }
}
