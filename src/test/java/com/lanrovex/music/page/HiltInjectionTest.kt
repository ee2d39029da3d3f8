package com.lanrovex.music.page

import account.LoginManagerHolder
import android.os.Looper
import com.lanrovex.music.page.main.MainActivity
import com.lanrovex.music.page.mine.LoginActivity
import com.lanrovex.music.page.singer.SingerFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hand-written Hilt tree under MusicApp: @AndroidEntryPoint activities and fragments get their
 * component, the application's one LoginManager, and their NetViewModel from Hilt's factory (it has
 * no constructor the default factory could call).
 */
@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {
    @Test
    fun screensGetTheSingletonLoginManagerAndTheirViewModel() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertSame(LoginManagerHolder.getLoginManager(), login.userManager)
        assertNotNull(login.netViewModel.repository)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val singer = main.fragments.filterIsInstance<SingerFragment>().single()
        assertSame(login.userManager, singer.userManager)
        assertNotNull(singer.netViewModel.repository)
    }
}
