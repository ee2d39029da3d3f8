/*
 * Navigation action built now and run later: it moves the activity to the playlist detail
 * destination, passing the info, which may be null, and the id as arguments.
 */
package com.lanrovex.music.page.playlist

import android.app.Activity
import android.os.Bundle
import app.ads.navigate
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo

class PlaylistDetailNavigator(private val activity: Activity, private val info: PlaylistInfo?, private val playlistId: Int) : () -> Unit {
    override fun invoke() {
        activity.navigate(R.id.action_to_playlistDetailFragment, Bundle().also {
            it.putSerializable("playlistInfo", info)
            it.putInt("playlistId", playlistId)
        })
    }
}
