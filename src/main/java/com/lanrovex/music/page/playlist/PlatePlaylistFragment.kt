/*
 * Lists the playlists of one plate in a two-column grid and loads them through a StateLayout.
 * initView builds the adapter with an empty model list, wraps the recycler view in a StateLayout
 * and registers the loading hook. initData then reads plateId and plateName, shows the name as the
 * title and calls showLoading, which runs that hook. The hook starts a PlatePlaylistCoroutine
 * request whose success and error actions receive this fragment.
 */
package com.lanrovex.music.page.playlist

import app.ui.actions.FragmentClickListener
import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo
import dagger.hilt.android.AndroidEntryPoint
import app.ads.wrapWithStateLayout
import app.playlist.action.PlatePlaylistLoadErrorAction
import app.playlist.action.PlatePlaylistLoadSuccessAction
import app.music.netcalls.PlatePlaylistCoroutine
import uf.WebViewUtils

@AndroidEntryPoint
class PlatePlaylistFragment : Hilt_PlatePlaylistFragment() {

    /**
     * Null only when there are no arguments at all, because Bundle.getInt returns 0 for a missing
     * key.
     */
    var plateId: Int? = null
    var plateName: String? = null
    lateinit var stateLayout: StateLayout
    override fun getLayoutId(): Int {
        return R.layout.fragment_plate_playlist
    }

    override fun getPageId(): String? {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    override fun initData() {
        plateId = arguments?.getInt("plateId")
        plateName = arguments?.getString("plateName")
        mBinding.headerLayout.titleText.text = plateName

        // stateLayout is lateinit and assigned in initView, so this call needs initView to have
        // run already.
        stateLayout.showLoading()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        WebViewUtils.setTitleBar(this, mBinding.adContainer)
        mBinding.headerLayout.backButton.setOnClickListener(FragmentClickListener(this, 5))
        val recyclerView = mBinding.recyclerView
        recyclerView.grid(2)
        bindingAdapter = recyclerView.setup {
            addType<PlaylistInfo>(R.layout.item_plate_playlist)
            onClick(R.id.view_root, block = PlatePlaylistClickHandler(this@PlatePlaylistFragment))
        }
        bindingAdapter.models = ArrayList()
        stateLayout = recyclerView.wrapWithStateLayout()

        stateLayout.onLoading {
            // The request runs for every id except -1, null included. For example, a plateId of 0
            // from a missing key still loads, while -1 starts no request.
            if (plateId == null || plateId != -1) {
                val model = netViewModel
                val holder = model.launchRequest(PlatePlaylistCoroutine(model, plateId, 1, -1, null))
                holder.onSuccess = PlatePlaylistLoadSuccessAction(this@PlatePlaylistFragment)
                holder.onError = PlatePlaylistLoadErrorAction(this@PlatePlaylistFragment)
            }
        }
    }

    override fun onReturnToPage() {
    }

    companion object {
    }

    /**
     * Assigned in initView; reading it before that throws.
     */
    lateinit var bindingAdapter: BindingAdapter
}
