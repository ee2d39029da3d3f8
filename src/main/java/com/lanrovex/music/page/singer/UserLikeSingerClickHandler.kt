/*
 * Click handler for the subscribed-singer list: opens the singer detail page in the fragment's
 * activity, using the SingerInfo model read from the clicked view holder rather than from the
 * position argument.
 */
package com.lanrovex.music.page.singer

import com.drake.brv.BindingAdapter
import com.lanrovex.music.logic.bean.SingerInfo

class UserLikeSingerClickHandler(
    val fragment: UserLikeSingerFragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder, position: Int) {
        SingerDetailFragment.startSingerDetail(
            fragment.requireActivity(),
            item.getModel<SingerInfo>()
        )
    }
}
