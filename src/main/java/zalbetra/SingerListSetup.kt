/*
 * Sets up the singer list adapter with two item types, singers and the playlist song-count header.
 * A tap on the root view of either type goes to a SingerListItemClick built for the fragment.
 */
package zalbetra

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.page.singer.SingerFragment

/** 歌手列表适配器 setup 回调。 */
class SingerListSetup(private val fragment: SingerFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(bindingAdapter: BindingAdapter, recyclerView: RecyclerView) {
        bindingAdapter.addType<SingerInfo>(R.layout.item_singer_list)
        bindingAdapter.addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
        bindingAdapter.onClick(R.id.view_root, block = SingerListItemClick(fragment))
    }
}
