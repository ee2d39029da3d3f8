package com.lanrovex.music

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import backend.MusicBackend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * What the app's screen tests share: the backend stand-in on a free port with `music.baseUrl`
 * pointing at it for each test class, idling the main looper until a condition holds, and drawing
 * a screen to target/screens/<name>.png.
 */
abstract class AppTest {
    companion object {
        lateinit var backend: MusicBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = MusicBackend.start(Paths.get("stubs/backend/catalogue.json"), 0)
            System.setProperty("music.baseUrl", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("music.baseUrl")
        }
    }

    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun draw(activity: Activity, name: String) = draw(activity.window.decorView, name)

    fun draw(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.BLACK) }.also { root.draw(it) }
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
