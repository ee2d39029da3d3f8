package com.lanrovex.music

import android.content.Intent
import android.net.Uri
import android.view.View
import com.intlscapp.tymusic.R
import android.os.Looper
import com.lanrovex.music.page.home.HomeFragment
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The program's start as Android runs it, against the backend stand-in: the launcher intent opens
 * the splash, which hands over to the main screen, whose Home tab shows the catalogue's data.
 * Each screen it shows is drawn to target/screens/<name>.png; the README's start command runs this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    @Test
    fun launcherOpensTheSplashThenTheMainScreenWithHomeData() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        draw(splash, "splash")
        idleUntil { splash.isFinishing }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val mainScreen = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible()
        val main = mainScreen.get()
        val home = main.fragments[0] as HomeFragment
        idleUntil { home.isAdded && home.view != null && home.adapter.modelCount > 1 }
        assertTrue("home shows the catalogue", home.adapter.modelCount > 1)
        draw(main, "main")

        // Each of the five tabs opens from the bottom navigation.
        for ((index, tab) in main.fragments.withIndex()) {
            main.mBinding.bottomNavigation.bottomNav.selectTab(index)
            idleUntil { main.mBinding.viewPager.currentItem == index && tab.view != null }
            assertEquals(index, main.mBinding.viewPager.currentItem)
            assertTrue(tab.isResumed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            draw(main, "tab$index-${tab.javaClass.simpleName}")
        }
        main.mBinding.bottomNavigation.bottomNav.selectTab(0)

        // A push's deep link to a song: the song is fetched and the play sheet opens above the tabs.
        val play = main.findViewById<View>(R.id.play_detail_fragment)!!
        assertEquals(View.GONE, play.visibility)
        mainScreen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tymusic://music/musicplay?songId=101&songType=1")))
        idleUntil { play.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, play.visibility)
        draw(main, "play")
    }
}
