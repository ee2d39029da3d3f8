/*
 * Checks two view helpers under Robolectric. removeItem drops a model from a BindingAdapter and
 * reports the removed row shifted past the headers. wrapWithStateLayout puts a state layout in the
 * view's place inside the same parent.
 */
package app.ads

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun removeItemDropsTheModelAndShiftsTheRowByTheHeaders() {
        val adapter = BindingAdapter()
        // One header sits before the models, so model "b" at index 1 is adapter row 2.
        adapter.addHeader("title")
        adapter.models = arrayListOf("a", "b", "c")
        val removedRows = mutableListOf<Int>()
        // Records each positionStart the adapter announces as removed, which is the row the
        // RecyclerView would animate out.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removedRows += positionStart
            }
        })

        adapter.removeItem("b")
        // A model that is not in the list changes nothing and notifies no removal, so removedRows
        // keeps a single entry.
        adapter.removeItem("missing")

        assertEquals(listOf("a", "c"), adapter.models)
        assertEquals(listOf(2), removedRows)
    }

    @Test
    fun wrapWithStateLayoutTakesTheViewsPlaceAndSize() {
        val parent = FrameLayout(context)
        val view = View(context)
        parent.addView(View(context))
        // The target is the second child and is 100 by 50, so finding the wrapper at index 1 with
        // that size shows it took the view's slot and layout params rather than being appended.
        parent.addView(view, ViewGroup.LayoutParams(100, 50))

        val stateLayout = view.wrapWithStateLayout()

        assertSame(stateLayout, parent.getChildAt(1))
        assertEquals(100, stateLayout.layoutParams.width)
        assertEquals(50, stateLayout.layoutParams.height)
        // The original view now sits inside the wrapper.
        assertSame(stateLayout, view.parent)
    }
}
