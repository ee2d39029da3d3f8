package listener

import android.view.View
import app.ui.listeners.BaseRecyclerAdapter
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerDetailFragment
import com.lanrovex.music.page.singer.SingerSearchFragment

/** A row's tap in a list; type 12 is a singer of the singer search, which opens that singer's page. */
class ItemClickListener(private val target: Any, private val type: Int) : (BaseRecyclerAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        val fragment = target as SingerSearchFragment
        val singer = adapter.items.getOrNull(position) as? SingerInfo ?: return
        SingerDetailFragment.startSingerDetail(fragment.requireActivity(), singer)
    }
}
