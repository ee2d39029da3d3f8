/*
 * Base for playlist detail screens that list songs. initView sets up a linear list with a song row
 * type and a song-count header type. Its root click queues every adapter model from the clicked
 * position after an ad step. initData calls the subclass hooks loadDetail and then loadSongs. The
 * playlist view model is scoped to the activity, so fragments in that activity share one instance.
 */
package com.lanrovex.music.page.playlist.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.ui.actions.FragmentClickListener
import com.intlscapp.tymusic.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.base.BaseFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import pg.PlaylistViewModel
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

abstract class BasePlaylistDetailFragment<T: ViewDataBinding> : BaseFragment<T>() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    @JvmField
    var playlistInfo: PlaylistInfo? = null

    /**
     * Assigned in initView, so because it is lateinit, reading it before then throws.
     */
    lateinit var songAdapter: BindingAdapter
    @JvmField
    var playlistId = -1
    /**
     * One header model per fragment, created with the fragment.
     */
    val songSizeHead = PlaylistSongSizeHeadInfo()

    // Shared with the hosting activity
    val viewModel by viewModels<PlaylistViewModel>({ requireActivity() })

    abstract fun loadDetail()
    abstract fun loadSongs()

    override fun initData() {
        loadDetail()
        loadSongs()
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rv_list)!!
        recyclerView.linear()
        songAdapter = recyclerView.setup {
            // Interface types go through addInterfaceType so that implementing classes match the
            // layout, while concrete classes are keyed in the type pool by exact class.
            if (Modifier.isInterface(SongInfo::class.java.modifiers)) {
                SongInfo::class.java.addInterfaceType { R.layout.item_plate_100_child }
            } else {
                typePool[SongInfo::class.java] = { R.layout.item_plate_100_child }
            }
            if (Modifier.isInterface(PlaylistSongSizeHeadInfo::class.java.modifiers)) {
                PlaylistSongSizeHeadInfo::class.java.addInterfaceType { R.layout.head_playlist_song_size }
            } else {
                typePool[PlaylistSongSizeHeadInfo::class.java] = { R.layout.head_playlist_song_size }
            }
            onClick(R.id.view_root) {
                // The ad placement key is the view holder's simple class name, the same key the
                // saved-song play click uses.
                AdManager.showAdThen(BindingAdapter.BindingViewHolder::class.java.simpleName) {
                    MusicApp.mediaPlayService?.player?.let {
                        // The full model list becomes the queue, and the holder's model position
                        // picks the starting song.
                        it.setPlaylist(songAdapter.models as MutableList<SongInfo>, modelPosition)
                    }
                    LiveEventBus.get<Any>("EVENT_SHOW_PLAY_DETAIL").post(null)
                }
            }
        }
        // The adapter starts with an empty list, so it shows no rows until songs are loaded.
        songAdapter.models = ArrayList()

        rootView.findViewById<View>(R.id.cl_detail_info)?.setOnClickListener {
            // A click on the detail info block is passed to the shared fragment click listener
            // with code 9.
            FragmentClickListener(this@BasePlaylistDetailFragment, 9).onClick(it)
        }
    }
}
