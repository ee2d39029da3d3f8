/*
 * Sets up the gender filter adapter of the singer screen. The fragment's genderFilter field is the
 * shared state: binding reads it to mark the matching item as selected, and a tap on an item's
 * text writes it. After that write, the tap refreshes the filter row, replaces the singer list
 * with the result of filterSingers, and updates the header.
 */
package zalbetra

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.singer.SingerFragment
import com.lanrovex.music.page.singer.SingerFragment.Companion.filterSingers
import com.lanrovex.music.page.singer.SingerFragment.Companion.updateHeader
import app.binding.FollowStateBinding
import app.ads.logClick

/** 歌手过滤适配器 setup 回调。 */
class SingerFilterSetup(private val fragment: SingerFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.addType<SingerFragment.GenderFilter>(R.layout.item_singer_filter)
        bindingAdapter.onBind {
            val following = (getModel<Any?>() == fragment.genderFilter)
            getBinding<FollowStateBinding>().setFollowing(following)
            val tvFilter = findView<TextView>(R.id.tv_filter)
            if (following) {
                // A selected item gets opaque black bold text, and any other item gets
                // semi-transparent white text at normal weight.
                tvFilter.setTextColor(Color.parseColor("#FF000000"))
                tvFilter.paint.isFakeBoldText = true
            } else {
                tvFilter.setTextColor(Color.parseColor("#DEFFFFFF"))
                tvFilter.paint.isFakeBoldText = false
            }
        }
        with(bindingAdapter) {
            R.id.tv_filter.onClick {
                fragment.genderFilter = getModel<SingerFragment.GenderFilter>()
                // The whole filter row is redrawn, so the item that was selected before is drawn
                // unselected again.
                adapter.notifyDataSetChanged()
                fragment.singerListAdapter.models = fragment.filterSingers()
                fragment.updateHeader()
                logClick("singer_fragment_tv_filter", getModel<SingerFragment.GenderFilter>().name)
            }
        }
    }
}
