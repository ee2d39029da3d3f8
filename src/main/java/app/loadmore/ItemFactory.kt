/*
 * Creates the ItemHelper for a given recycler adapter.
 */
package app.loadmore

import app.ui.listeners.BaseRecyclerAdapter
import itemhelper.ItemHelper

interface ItemFactory {
    fun create(adapter: BaseRecyclerAdapter<*, *>): ItemHelper
}
