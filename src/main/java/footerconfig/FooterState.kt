/*
 * Supplies the default load-more footer: a full-width row 48dp tall whose centered text names the
 * current load state. defaultFooter is a var, so another footer can be assigned in its place.
 */
package footerconfig

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.dpToPx
import app.loadmore.LoadMoreHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.intlscapp.tymusic.R
import footerview.LoadMoreFooter

/**
 * The footer every LoadMoreHelper starts with: one line of text naming the state.
 */
object FooterState {

    /**
     * JvmStatic lets Java code reach the getter and setter as static members of FooterState.
     */
    @JvmStatic
    var defaultFooter: LoadMoreFooter = object : LoadMoreFooter() {
        override fun createView(parent: ViewGroup): View = TextView(parent.context).apply {
            // Uses RecyclerView.LayoutParams because the row is placed in a RecyclerView. The
            // height is 48dp converted to pixels by dpToPx.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(48))
            gravity = Gravity.CENTER
        }

        override fun convert(holder: BaseViewHolder, state: Int) {
            (holder.itemView as TextView).setText(
                when (state) {
                    LoadMoreHelper.STATE_LOADING -> R.string.load_more_loading
                    LoadMoreHelper.STATE_ERROR -> R.string.load_more_failed
                    LoadMoreHelper.STATE_NO_MORE -> R.string.load_more_end
                    else -> R.string.load_more_ready
                }
            )
        }
    }
}
