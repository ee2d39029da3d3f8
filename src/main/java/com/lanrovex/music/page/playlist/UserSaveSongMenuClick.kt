/*
 * Opens the song action menu for a row in the user's saved songs. It passes the song and a config
 * with every shown option turned on as serializable dialog arguments. It shows the dialog in the
 * fragment's child manager. Its dismiss callback runs the saved-song play action for that song.
 */
package com.lanrovex.music.page.playlist

import android.os.Bundle
import app.ads.logClick
import app.playlist.action.PlayUserSaveSongAction
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.drake.brv.BindingAdapter

class UserSaveSongMenuClick(val fragment: UserSaveSongDetailFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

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
            menuDialogFragment.onDismissCallback = PlayUserSaveSongAction(this, songInfo)
            menuDialogFragment.onFinishCallback = null
        }
        // Unlike the recently played menu, this log carries no song id.
        logClick("user_save_song_menu", null)
    }
}
