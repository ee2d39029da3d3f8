/*
 * Page-number pagination for a recycler adapter and an optional StateLayout. bindAdapter must run
 * first: it attaches both and routes load-more requests to the caller. The caller fetches the
 * current page and reports back through onDataLoaded or showErrorState. Page 1 drives the
 * whole-screen states (loading, empty, error, content), while later pages append items and update
 * the load-more footer.
 */
package app.page

import app.loadmore.LoadMoreHelper
import app.ui.listeners.BaseRecyclerAdapter
import com.drake.statelayout.StateLayout

class PageLoader<T> {
    var page = 1
    var pageSize = 48
    var adapter: BaseRecyclerAdapter<T, *>? = null
    var stateLayout: StateLayout? = null

    fun bindAdapter(mAdapter: BaseRecyclerAdapter<T, *>, stateLayout: StateLayout?, onLoadMore: () -> Unit) {
        this@PageLoader.adapter = mAdapter
        this@PageLoader.stateLayout = stateLayout
        mAdapter.useEmpty = true
        mAdapter.loadMoreHelper.apply {
            loadMoreCallback = { onLoadMore() }
            setEnabled(true)
        }
    }

    fun showErrorState() {
        adapter?.loadMoreHelper?.setEnabled(true)
        adapter?.loadMoreHelper?.takeIf { it.canLoadMore() }?.apply {
            state = LoadMoreHelper.STATE_ERROR
            adapter.notifyItemChanged(dataCount)
        }
        if (page == 1) {
            stateLayout?.takeIf { it.errorLayout != -1 }?.showError()
        }
    }

    /**
     * Empty view is used only for a first page with no items yet.
     */
    fun updateEmptyState() {
        adapter?.apply { useEmpty = page == 1 && items.isEmpty() }
        if (page == 1) stateLayout?.showLoading()
    }

    fun onDataLoaded(list: List<T>?) {
        if (page == 1) {
            adapter?.setList(list)
            if (list != null && list.isEmpty()) stateLayout?.takeIf { it.emptyLayout != -1 }?.showEmpty()
            else stateLayout?.showContent()
        } else {
            list?.let {
                adapter?.apply {
                    items.addAll(it)
                    notifyItemRangeInserted(items.size - it.size, it.size)
                    // When the appended items are the whole list, the range notification is
                    // followed by a full refresh.
                    if (items.size == it.size) notifyDataSetChanged()
                }
            }
        }
        adapter?.loadMoreHelper?.setEnabled(true)
        // With pageSize 48, a 48-item result moves page from 1 to 2 and readies the footer for the
        // next load. A 30-item result leaves page unchanged and calls setRemoved(true) on page 1
        // or setRemoved(false) otherwise.
        if ((list?.size ?: 0) < pageSize) {
            if (page == 1) adapter?.loadMoreHelper?.setRemoved(true)
            else adapter?.loadMoreHelper?.setRemoved(false)
        } else {
            ++page
            adapter?.loadMoreHelper?.takeIf { it.canLoadMore() }?.apply {
                state = LoadMoreHelper.STATE_READY
                adapter.notifyItemChanged(dataCount)
                scheduleLoadCheck()
            }
        }
    }
}
