package app.playlist.action

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.PlaylistVideoFragment

/**
 * The playlist video grid's rows: one video each; a tap plays the list from that row.
 */
class VideoItemBinder(private val fragment: PlaylistVideoFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<SongInfo>(R.layout.item_playlist_video)
        adapter.onClick(R.id.view_root, block = PlaylistVideoPlayClickHandler(fragment))
    }
}
