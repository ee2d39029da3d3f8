package zalbetra

import com.drake.brv.BindingAdapter
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.singer.SingerFragment

/** A tap on a singer row of the singer tab opens that singer's page. */
class SingerListItemClick(private val fragment: SingerFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        SingerDetailFragment.startSingerDetail(fragment.requireActivity(), holder.getModel<SingerInfo>())
    }
}
