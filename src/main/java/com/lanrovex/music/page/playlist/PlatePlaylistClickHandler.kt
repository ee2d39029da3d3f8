/*
 * Handles a tap on a playlist row by opening the playlist detail screen for that row's
 * PlaylistInfo model, through the fragment's host activity.
 */
package com.lanrovex.music.page.playlist

import com.drake.brv.BindingAdapter
import com.lanrovex.music.logic.bean.PlaylistInfo

class PlatePlaylistClickHandler(private val fragment: PlatePlaylistFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        PlaylistDetailFragment.start(fragment.requireActivity(), holder.getModel<PlaylistInfo>())
    }
}
