/*
 * Opens the song action menu for a row in the recently played list. It builds a menu config with
 * title, favorite, add-to-playlist, share and report turned on. It passes the song and config to
 * the dialog as serializable arguments and shows the dialog in the fragment's child manager.
 * Dismissing the dialog then runs an action that plays the song and shows its detail.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import app.ads.logClick
import app.playlist.action.PlaySongAndShowDetailAction
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.drake.brv.BindingAdapter

class RecentSongMenuClick(val fragment: RecentlyPlaySongDetailFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val songInfo = holder.getModel<SongInfo>()
        fragment.run {
            val config = PlayMenuDialogFragment.MenuConfig().apply {
                showTitle = true
                showFavorite = true
                showAddToPlaylist = true
                showShare = true
                showReport = true
            }
            val menuDialogFragment = PlayMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("songInfo", songInfo)
                    putSerializable("menuConfig", config)
                }
            }
            menuDialogFragment.show(childFragmentManager, "PlayMenuDialogFragment")
            // The callback is set after show, which works because show only commits a fragment
            // transaction and does not display the dialog at once.
            menuDialogFragment.onDismissCallback = PlaySongAndShowDetailAction(this, songInfo)
            menuDialogFragment.onFinishCallback = null
        }
        // The click is logged with the clicked song's id.
        logClick("recently_play_song_menu", holder.getModel<SongInfo>().songId)
    }
}
