/*
 * Paging for a BaseRecyclerAdapter is tracked with one of four state constants, a footer row at
 * index dataCount just after the items, and a callback that fetches the next page. The binding
 * code calls checkLoadMore with a position, and near the end of the list this triggers loadMore.
 * setEnabled, setRemoved and showLoading change the state and notify the adapter about that footer
 * row. canLoadMore gates all of them.
 */
package app.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.listeners.BaseRecyclerAdapter
import footerconfig.FooterState
import footerview.LoadMoreFooter
import layoutcheck.StaggeredLoadCheck

open class LoadMoreHelper @JvmOverloads constructor(
    val adapter: BaseRecyclerAdapter<*, *>
) {
    @JvmField
    var removed = false

    @JvmField
    var enabled = false

    var preloadCount = 1
    var loadMoreEnabled = true
    var state = STATE_READY
    var footer: LoadMoreFooter = FooterState.defaultFooter
    var loadMoreCallback: (() -> Unit)? = null
    var paused = false
    var loadEnabled = true

    fun canLoadMore(): Boolean {
        // Paging needs a callback, enabled set, at least one item, and state and removed not being
        // NO_MORE and true together.
        return loadMoreCallback != null && enabled && (state != STATE_NO_MORE || !removed) && !adapter.items.isEmpty()
    }

    val dataCount: Int
        get() {
            return adapter.items.size
        }

    init {
        // The helper starts paused, so scheduleLoadCheck does nothing until paused is set false.
        paused = true
    }
//region LoadMore

    fun checkLoadMore(position: Int) {
        if (!loadMoreEnabled || !canLoadMore()) {
            return
        }
        // Example: 20 items with preloadCount 1 give 19, so binding position 19 or later while
        // READY and loadEnabled starts loadMore.
        val loadMorePosition = adapter.itemCount - preloadCount
        if (position < loadMorePosition || state != STATE_READY || state == STATE_LOADING || !loadEnabled) {
            return
        }
        loadMore()
    }

    fun scheduleLoadCheck() {
        if (paused) {
            return
        }
        // loadEnabled stays false after this, which blocks checkLoadMore until it is set true
        // again.
        loadEnabled = false
        val recyclerView = adapter.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        // Re-check after layout whether the list fills the screen
        if (layoutManager is LinearLayoutManager) {
            recyclerView.postDelayed(LinearLoadCheck(this, layoutManager, 0), 50L)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed(StaggeredLoadCheck(layoutManager, this, 2), 50L)
        }
    }
//endregion LoadMore
//region LoadMore state

    @JvmOverloads
    fun loadMore() {
        state = STATE_LOADING

        // Without a RecyclerView the callback is invoked right away
        adapter.recyclerView?.post { loadMoreCallback?.invoke() }
            ?: loadMoreCallback?.let {
                it.invoke()
            }
    }

    /**
     * 数据已全部加载；为 true 时移除底部视图，否则刷新它。
     */
    fun setRemoved(state: Boolean) {
        if (!canLoadMore()) {
            return
        }
        removed = state
        this.state = STATE_NO_MORE

        if (state) {
            // The footer sits at index dataCount, right after the last item, so removal or refresh
            // targets that index.
            adapter.notifyItemRemoved(dataCount)
        } else {
            adapter.notifyItemChanged(dataCount)
        }
    }

    /**
     * 重新开始加载并刷新底部视图。
     */
    fun showLoading() {
        if (state == STATE_LOADING) {
            return
        }
        state = STATE_LOADING

        adapter.notifyItemChanged(dataCount)
        loadMore()
    }

    fun setEnabled(newState: Boolean) {
        // Comparing before and after means the footer row is inserted or removed only when its
        // visibility actually flips. Turning it on also resets state to READY.
        val wasCanLoadMore = canLoadMore()
        enabled = newState
        val canLoadMore = canLoadMore()
        if (wasCanLoadMore) {
            if (!canLoadMore) {
                adapter.notifyItemRemoved(dataCount)
            }
        } else if (canLoadMore) {
            state = STATE_READY

            adapter.notifyItemInserted(dataCount)
        }
    }
//endregion LoadMore state

    companion object {
        @JvmField
        val STATE_READY = 1

        @JvmField
        val STATE_LOADING = 2

        @JvmField
        val STATE_ERROR = 3

        @JvmField
        val STATE_NO_MORE = 4
    }
}
