/*
 * Sets up the song adapter for the user-created playlist detail screen. It attaches the fragment's
 * header, maps song and size-header models to their layouts, and wires two click targets. A row
 * tap runs its play logic only once AdManager.showAdThen invokes the block; that logic plays the
 * list from the tapped row and posts the show-detail event. A menu tap opens a
 * PlayMenuDialogFragment with title, favorite, add-to-playlist, report and delete enabled, and
 * attaches dismiss and finish callbacks tied to the tapped song.
 */
package app.playlist.action

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ads.logClick
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * 用户歌单歌曲列表适配器设置
 * 注册 SongInfo → item_user_song_list, PlaylistSongSizeHeadInfo → head_playlist_song_size
 * click(root) → 播放并跳转详情, click(iv_menu) → 弹出菜单
 */
class UserPlaylistAdapterSetup(
    private val fragment: UserCreatePlaylistDetailFragment
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addHeader(fragment.headInfo)
        adapter.addType<SongInfo>(R.layout.item_user_song_list)
        adapter.addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
        adapter.onClick(R.id.view_root) {
            // The play logic lives inside the block passed to showAdThen, keyed
            // "user_create_playlist", so playback waits on that ad step.
            AdManager.showAdThen("user_create_playlist") {
                val player = MusicApp.mediaPlayService?.player
                player?.let {
                    it.setPlaylist(fragment.songAdapter.models as MutableList<SongInfo>, modelPosition)
                }
                // The event is posted even when no player is available.
                LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
                // Because this log sits inside the ad callback, it records only taps whose block
                // actually ran.
                logClick("user_create_playlist_song_play", getModel<SongInfo>().songId)
            }
        }
        adapter.onClick(R.id.iv_menu) {
            // The model is read once here and shared by the dialog arguments and both callbacks.
            val songInfo = this@onClick.getModel<SongInfo>()
            fragment.run {
                val menuDialogFragment = PlayMenuDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("songInfo", songInfo)
                        putSerializable("menuConfig", PlayMenuDialogFragment.MenuConfig().apply {
                            showTitle = true
                            showFavorite = true
                            showAddToPlaylist = true
                            showReport = true
                            showDelete = true
                        })
                    }
                }
                menuDialogFragment.show(childFragmentManager, "PlayMenuDialogFragment")
                // Both callbacks receive the fragment and the tapped song, and the finish callback
                // also gets this dialog instance.
                menuDialogFragment.onDismissCallback = PlayAllSongsAction(fragment, songInfo)
                menuDialogFragment.onFinishCallback = RemoveSongFromPlaylistAction(fragment, songInfo, dialogFragment = menuDialogFragment)
            }
            // Logging runs right after the dialog is shown and reads the song id again from the
            // same row model.
            logClick("user_create_playlist_song_menu", getModel<SongInfo>().songId)
        }
    }
}
