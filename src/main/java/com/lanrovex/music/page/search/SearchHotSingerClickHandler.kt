/*
 * Handles a tap on a hot-singer row: it opens the singer detail page for the row's SingerInfo
 * model from the hosting activity, then logs a "search_hot_singer" click with that singer's id.
 */
package com.lanrovex.music.page.search

import app.ads.logClick
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerDetailFragment

class SearchHotSingerClickHandler(
    private val fragment: SearchFragment
) : Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(
        holder: BindingViewHolder,
        position: Int
    ) {
        val context = fragment.requireActivity()
        SingerDetailFragment.startSingerDetail(context, holder.getModel())
        logClick("search_hot_singer", holder.getModel<SingerInfo>().singerId)
    }
}
