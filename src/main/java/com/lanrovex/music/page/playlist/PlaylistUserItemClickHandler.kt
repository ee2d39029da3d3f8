/*
 * Opens the detail page of the tapped user-created playlist, passing only its id under the
 * "playlistId" key that UserCreatePlaylistDetailFragment reads in initData.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import app.ads.navigate
import com.drake.brv.BindingAdapter
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.UserPlaylistInfo

class PlaylistUserItemClickHandler(private val fragment: PlaylistUserCreateFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val activity = fragment.requireActivity()
        val playlistId = holder.getModel<UserPlaylistInfo.Playlist>().playlistId
        val bundle = Bundle()
        bundle.putInt("playlistId", playlistId)
        activity.navigate(R.id.action_to_userCreatePlaylistDetailFragment, bundle)
    }
}
