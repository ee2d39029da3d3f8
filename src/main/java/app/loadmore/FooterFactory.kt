/*
 * Builds the footer adapter for a given recycler adapter.
 */
package app.loadmore

import app.ui.listeners.BaseRecyclerAdapter
import imagebinding.ImageBindingAdapter

interface FooterFactory {
    fun create(adapter: BaseRecyclerAdapter<*, *>): ImageBindingAdapter
}
