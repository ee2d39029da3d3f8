package itemclick

import android.view.View
import app.ui.listeners.BaseRecyclerAdapter

/**
 * Gets taps on whole rows of a BaseRecyclerAdapter list.
 */
fun interface ItemClickListener {
    fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int)
}
