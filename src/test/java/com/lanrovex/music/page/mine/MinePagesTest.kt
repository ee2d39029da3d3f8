package com.lanrovex.music.page.mine

import android.app.Activity
import android.os.Looper
import app.binding.UserCardBinding
import backend.MusicBackend
import com.lanrovex.music.page.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/**
 * The mine tab's rows: feedback opens in its own page host and closes with its back button;
 * logging in goes to the login page, where Google sign-in (a stand-in) fails and nobody is logged in.
 */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    companion object {
        private lateinit var backend: MusicBackend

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

    @Test
    fun feedbackOpensInAPageHostAndLoginFailsWithoutGoogle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.mBinding.viewPager.setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.fragments[4] as MineFragment
        val binding = mine.binding as UserCardBinding

        binding.headerBinding.firstItem.performClick()
        val feedbackIntent = shadowOf(main).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, feedbackIntent.component!!.className)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, feedbackIntent).setup().get()
        val feedback = host.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        feedback.binding.includedBar.backButton.performClick()
        assertTrue(host.isFinishing)

        binding.footerBinding.contentLayout.performClick()
        val loginIntent = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        login.binding.contentLayout.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals(1001, signIn.requestCode)
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast())
        assertFalse(login.userManager.isLoggedIn())
    }
}
