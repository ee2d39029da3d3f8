/*
 * Row click handler for the singer detail list: it passes a SingerPlayAction for the clicked row
 * to AdManager.showAdThen, keyed by the view holder's simple class name.
 */
package com.lanrovex.music.page.singer

import app.ads.AdManager
import com.drake.brv.BindingAdapter

class SingerPlayClickHandler(
    val fragment: SingerDetailFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder, position: Int) {
        AdManager.showAdThen(
            BindingAdapter.BindingViewHolder::class.java.simpleName,
            SingerPlayAction(fragment, item)
        )
    }

}
