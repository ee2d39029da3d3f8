/*
 * Page for adding songs to the playlist whose id arrives in the arguments, or -1 when there is
 * none. initView sets the title bar and builds a linear list of SongInfo rows whose add icon goes
 * to PlaylistAddSongClickHandler. initData registers the loading hook and then calls showLoading
 * to run it. The hook requests recommended songs and passes the result to AddSongListLoader or
 * AddSongErrorStateHandler. start navigates here with the id, and indexOfSong finds a song's row
 * by identity.
 */
package com.lanrovex.music.page.playlist

import app.ui.actions.FragmentClickListener
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ads.navigate
import app.playlist.action.AddSongErrorStateHandler
import app.playlist.action.AddSongListLoader
import app.music.netcalls.RecommendSongCoroutine
import uf.WebViewUtils

@AndroidEntryPoint
class PlaylistAddSongFragment : Hilt_PlaylistAddSongFragment() {

    lateinit var bindingAdapter: BindingAdapter
    /**
     * -1 means no playlist id: start stores -1 for a null id, and initData falls back to -1.
     */
    var playlistId = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_add_song
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when
        // arguments is null; start always writes the key.
        playlistId = arguments?.getInt("playlistId") ?: -1
        val stateLayout = mBinding.stateLayout
        // The hook must be registered before the showLoading call below, because showLoading is
        // what fires it.
        stateLayout.onLoading {
            val model = netViewModel
            val holder = model.launchRequest(RecommendSongCoroutine(model, null))
            holder.onSuccess = AddSongListLoader(this@PlaylistAddSongFragment)
            holder.onError = AddSongErrorStateHandler(this@PlaylistAddSongFragment)
        }
        stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, mBinding.includedTitle.rootLayout)
        mBinding.includedTitle.titleText.text = getString(R.string.add_song)
        mBinding.includedTitle.backButton.setOnClickListener(FragmentClickListener(this, 6))
        val recyclerView = mBinding.recyclerView
        recyclerView.linear()
        bindingAdapter = recyclerView.setup {
            addType<SongInfo>(R.layout.item_add_song)
            onClick(R.id.iv_add, block = PlaylistAddSongClickHandler(this@PlaylistAddSongFragment))
        }
        bindingAdapter.models = ArrayList()
    }

    override fun onReturnToPage() {
    }

    companion object {
        /**
         * 按引用查找歌曲在列表中的位置，找不到时返回 -1
         */
        @JvmStatic
        fun indexOfSong(fragment: PlaylistAddSongFragment, info: SongInfo): Int {
            // === compares identity, so an equal but separate SongInfo gives -1, as does a null
            // models list. The return inside the inline forEachIndexed leaves indexOfSong itself.
            // For example, with models [a, b] and info b, the result is 1.
            fragment.bindingAdapter.models?.forEachIndexed { index, model ->
                if (model === info) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun start(activity: Activity, playlistId: Int?) {
            val bundle = Bundle()
            // A null playlistId is written as -1, matching the default in initData.
            bundle.putInt("playlistId", playlistId ?: -1)
            activity.navigate(R.id.action_to_playlistAddSongFragment, bundle)
        }
    }
}
