package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Run after a linear list has laid out: loading more is allowed again only when the items fill
 * more than the screen.
 */
class LinearLoadCheck(
    private val helper: LoadMoreHelper,
    private val layoutManager: LinearLayoutManager,
    private val id: Int
) : Runnable {
    override fun run() {
        if (layoutManager.findLastCompletelyVisibleItemPosition() + 1 != helper.adapter.itemCount ||
            layoutManager.findFirstCompletelyVisibleItemPosition() != 0
        ) {
            helper.loadEnabled = true
        }
    }
}
