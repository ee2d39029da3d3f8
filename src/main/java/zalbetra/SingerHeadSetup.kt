/*
 * Sets up the adapter for subscribed singer heads, using the subscribe head layout for each
 * SingerInfo and opening that singer's detail when an item's root view is tapped.
 */
package zalbetra

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.singer.SingerFragment

/** 歌手列表适配器 setup 回调。 */
class SingerHeadSetup(private val fragment: SingerFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.addType<SingerInfo>(R.layout.item_singer_head_subscribe)
        bindingAdapter.onClick(R.id.view_root) {
            // requireActivity throws if the fragment is not attached when the tap arrives.
            val activity = fragment.requireActivity()
            SingerDetailFragment.startSingerDetail(activity, getModel<SingerInfo>())
        }
    }
}
