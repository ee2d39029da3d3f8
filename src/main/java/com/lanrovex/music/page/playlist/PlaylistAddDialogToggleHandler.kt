/*
 * Toggles the chosen state of a tapped playlist row in the add-to-playlist dialog, and enables the
 * dialog's status text only while at least one playlist is chosen.
 */
package com.lanrovex.music.page.playlist

import app.binding.PlaylistItemBindingBase
import com.drake.brv.BindingAdapter
import com.lanrovex.music.logic.bean.UserPlaylistInfo

class PlaylistAddDialogToggleHandler(private val fragment: PlaylistAddDialogFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val playlistInfo = holder.getModel<UserPlaylistInfo.Playlist>()
        playlistInfo.customIsChoose = !playlistInfo.customIsChoose
        holder.getBinding<PlaylistItemBindingBase>().playlist = holder.getModel<UserPlaylistInfo.Playlist>()
        // Flushes the rebinding at once, so the row shows its new state right away.
        holder.getBinding<PlaylistItemBindingBase>().executePendingBindings()
        var shouldExpand = false
        // Scans every row, not only the tapped one; for example, unchoosing the last chosen row
        // leaves none set and disables the text.
        for (item in fragment.bindingAdapter.models as List<UserPlaylistInfo.Playlist>) {
            if (item.customIsChoose) {
                shouldExpand = true
            }
        }
        if (shouldExpand) {
            fragment.binding.statusText.setAvailable(true)
        } else {
            fragment.binding.statusText.setAvailable(false)
        }
    }
}
