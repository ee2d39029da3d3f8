/*
 * Singer detail page. It takes a SingerInfo from the "singerInfo" argument and binds it to the
 * header and the subscribe button. When its StateLayout enters loading, it requests the singer's
 * songs through netViewModel.getSingerDetail. The result goes to SongListLoadSuccess or
 * SongListLoadError, which both receive the fragment itself and so can reach its public adapter
 * and headInfo. Other pages open it through startSingerDetail, which hands a SingerDetailNavigator
 * to AdManager.showAdThen rather than navigating directly.
 */
package com.lanrovex.music.page.singer

import app.ads.AdManager
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.binding.SingerDetailBaseBinding
import app.ui.click.PageClickListener
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistSongSizeHeadInfo
import com.lanrovex.music.logic.bean.SingerInfo
import com.lanrovex.music.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import uf.WebViewUtils
import app.playlist.action.AppBarOffsetListener
import singer.SingerDetailClickListener
import zalbetra.SingerDetailNavigator
import singer.SingerSubscribeClickListener
import zalbetra.SongListLoadError
import zalbetra.SongListLoadSuccess

@AndroidEntryPoint
class SingerDetailFragment : Hilt_SingerDetailFragment<SingerDetailBaseBinding>() {
    override fun onReturnToPage() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_singer_detail
    }

    override fun initData() {
        // The argument may be absent, leaving singerInfo null; the bindings then get null and the
        // loading block sends no request.
        singerInfo = arguments?.getSerializable("singerInfo") as SingerInfo?
        getBinding().singerInfo = singerInfo
        getBinding().subscribeButton.binding.singerInfo = singerInfo
        getBinding().stateLayout.onLoading {
            // Copied into a local because singerInfo is a mutable property and cannot be
            // smart-cast, so the request uses the value read when loading starts.
            val singerInfo = singerInfo
            if (singerInfo != null) {
                val request = netViewModel.getSingerDetail(singerInfo.singerId, 1, -1)
                request.onSuccess = SongListLoadSuccess(this@SingerDetailFragment)
                request.onError = SongListLoadError(this@SingerDetailFragment)
            }
        }
        // This triggers the onLoading block registered just above, so that block has to be set
        // before this call.
        getBinding().stateLayout.showLoading()
    }

    var singerInfo: SingerInfo? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, getBinding().titleContainer)
        // The back button and cover image share SingerDetailClickListener, told apart only by the
        // second argument, just as the subscribe and share buttons share
        // SingerSubscribeClickListener below.
        getBinding().backButton.setOnClickListener(SingerDetailClickListener(this, 0))
        val recyclerView = getBinding().recyclerView
        recyclerView.linear()
        adapter = recyclerView.setup {
            addType<SongInfo>(R.layout.item_song)
            addType<PlaylistSongSizeHeadInfo>(R.layout.head_playlist_song_size)
            onClick(R.id.view_root, SingerPlayClickHandler(this@SingerDetailFragment))
        }
        adapter.models = mutableListOf()
        getBinding().subscribeButton.setOnClickListener(SingerSubscribeClickListener(this, 0))
        getBinding().playButton.setOnClickListener(PageClickListener(this, 11))
        getBinding().appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        getBinding().coverImage.setOnClickListener(SingerDetailClickListener(this, 1))
        getBinding().shareButton.setOnClickListener(SingerSubscribeClickListener(this, 1))
    }

    lateinit var adapter: BindingAdapter
    val headInfo = PlaylistSongSizeHeadInfo()

    companion object {
        fun startSingerDetail(activity: Activity, singerInfo: SingerInfo) {
            AdManager.showAdThen("SingerDetailFragment",
                SingerDetailNavigator(activity, singerInfo))
        }
    }
}
