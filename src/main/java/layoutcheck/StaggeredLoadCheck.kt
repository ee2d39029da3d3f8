package layoutcheck

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.loadmore.LoadMoreHelper

/**
 * Run after a staggered list has laid out: loading more is allowed again only when the last item
 * is not fully on screen, that is when the items fill more than the screen.
 */
class StaggeredLoadCheck(
    private val layoutManager: StaggeredGridLayoutManager,
    private val helper: LoadMoreHelper,
    private val id: Int
) : Runnable {
    override fun run() {
        val positions = layoutManager.findLastCompletelyVisibleItemPositions(IntArray(layoutManager.spanCount))
        if ((positions.maxOrNull() ?: -1) + 1 != helper.adapter.itemCount) {
            helper.loadEnabled = true
        }
    }
}
