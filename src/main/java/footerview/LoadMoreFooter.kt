package footerview

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more row of a list: makes its view and shows a LoadMoreHelper state in it.
 */
abstract class LoadMoreFooter {

    abstract fun createView(parent: ViewGroup): View

    abstract fun convert(holder: BaseViewHolder, state: Int)
}
