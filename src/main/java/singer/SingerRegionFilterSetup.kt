/*
 * Configures the adapter of region chips. Each chip's checked state comes from comparing its model
 * with the fragment's regionFilter, and a click stores the new filter and then refreshes the
 * chips, the singer list and the header.
 */
package singer

import androidx.recyclerview.widget.RecyclerView
import app.binding.SingerHeaderBindingBase
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.singer.SingerFragment
import com.lanrovex.music.page.singer.SingerFragment.Companion.filterSingers
import com.lanrovex.music.page.singer.SingerFragment.Companion.updateHeader

/** The singer tab's region chips: the chosen region is checked and filters the singer list. */
class SingerRegionFilterSetup(private val fragment: SingerFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.addType<SingerFragment.RegionFilter>(R.layout.item_singer_local_filter)
        bindingAdapter.onBind {
            getBinding<SingerHeaderBindingBase>().setChecked(getModel<Any?>() == fragment.regionFilter)
        }
        bindingAdapter.onClick(R.id.tv_filter) {
            fragment.regionFilter = getModel<SingerFragment.RegionFilter>()
            // Every chip is rebound, so the old choice unchecks and the new one checks.
            bindingAdapter.notifyDataSetChanged()
            // This runs after regionFilter is stored, so the list and header follow the new
            // choice.
            fragment.singerListAdapter.models = fragment.filterSingers()
            fragment.updateHeader()
        }
    }
}
