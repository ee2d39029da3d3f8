/*
 * Creates a LoadMoreHelper bound to the given recycler adapter.
 */
package app.loadmore

import app.ui.listeners.BaseRecyclerAdapter

interface LoadMoreHelperFactory {
    fun create(adapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper
}
