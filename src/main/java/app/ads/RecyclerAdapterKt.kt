/*
 * createAdapter builds a data-binding list adapter and attaches it to view in one call. Each item
 * is bound by running block on its holder, then executePendingBindings applies the binding
 * immediately instead of on the next frame. The adapter supplies its own LoadMoreHelper, gets a
 * preload count of 5 and starts with an empty list.
 */
package app.ads

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.LoadMoreHelper
import app.loadmore.LoadMoreHelperFactory
import app.ui.listeners.BaseRecyclerAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

inline fun <T, reified DB : ViewDataBinding> createAdapter(
    view: RecyclerView,
    layout: Int,
    noinline block: BaseDataBindingHolder<DB>.(T) -> Unit
): BaseRecyclerAdapter<T, BaseDataBindingHolder<DB>> {
    return object : BaseRecyclerAdapter<T, BaseDataBindingHolder<DB>>(layout), LoadMoreHelperFactory {
        override fun create(adapter: BaseRecyclerAdapter<*, *>): LoadMoreHelper {
            return LoadMoreHelper(adapter)
        }

        override fun convert(holder: BaseDataBindingHolder<DB>, item: T) {
            holder.block(item)
            // The !! throws if the holder was created without a data binding.
            holder.dataBinding!!.executePendingBindings()
        }
    }.apply {
        loadMoreHelper.preloadCount = 5
        setNewData(ArrayList())
    }.also { view.adapter = it }
}
