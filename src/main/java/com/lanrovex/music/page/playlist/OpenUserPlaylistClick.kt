/*
 * Opens the playlist detail screen when a saved-playlist row is clicked, using the row's model as
 * a user playlist and its playlist id.
 */
package com.lanrovex.music.page.playlist

import com.lanrovex.music.logic.bean.UserPlaylistInfo
import com.drake.brv.BindingAdapter

class OpenUserPlaylistClick(val fragment: PlaylistUserSaveFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        PlaylistDetailFragment.start(fragment.requireActivity(), playlistId = holder.getModel<UserPlaylistInfo.Playlist>().playlistId)
    }
}
