/*
 * Inflates app layouts through one generic helper and checks the generated bindings. The first
 * layout nests includes and must settle with no work left queued. The second must show a bound
 * variable's fields in its views.
 */
package app.binding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Layouts inflate through DataBindingUtil to the binding classes the app's mapper names. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    /**
     * The type argument only shapes the result. A layout whose binding is not T fails with a
     * ClassCastException where the value is used as T.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun layoutsBindTheirViewsIncludesAndVariables() {
        // Includes bound inside includes: one pass runs them all and ends.
        val search = inflate<SearchBinding>(R.layout.fragment_search)
        assertNotNull(search.titleLayout.historyLayout)
        // Draining the main looper runs whatever the inflation posted. That way, the explicit pass
        // afterwards and the empty-queue check show the bindings stop instead of reposting
        // themselves.
        shadowOf(Looper.getMainLooper()).idle()
        search.executePendingBindings()
        assertFalse(search.hasPendingBindings())
        // nextScheduledTaskTime is Duration.ZERO when the main looper has no task scheduled.
        assertEquals("no rebind left queued", Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)

        // This layout inflates to SingerItemBindingImpl; the Impl type is what exposes its
        // mboundView fields.
        val singer = inflate<SingerItemBindingImpl>(R.layout.fragment_singer_intro)
        singer.setSinger(SingerInfo(1, "", "An intro", 0, "L", "Lin Mei", "", "", 0, "TW", 7, 0, "", 1, "", 0, 3))
        singer.executePendingBindings()
        // mboundView2 needs a cast to read its text, while mboundView3 is already typed with a
        // text property.
        assertEquals("Lin Mei", (singer.mboundView2 as TextView).text.toString())
        assertEquals("An intro", singer.mboundView3.text.toString())
    }
}
