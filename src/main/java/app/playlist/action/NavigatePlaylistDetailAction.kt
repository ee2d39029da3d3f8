/*
 * Navigation callback that puts the playlist into a Bundle as a Serializable and opens the detail
 * destination through the activity's navigate helper.
 */
package app.playlist.action

import android.app.Activity
import android.os.Bundle
import app.ads.navigate
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.PlaylistInfo

// 携带歌单信息跳转到歌单详情页
class NavigatePlaylistDetailAction(private val activity: Activity, private val playlistInfo: PlaylistInfo) : Function0<Unit> {
    override fun invoke() {
        val args = Bundle()
        args.putSerializable("playlistInfo", playlistInfo)
        activity.navigate(R.id.action_to_playlistDetailPlate6Fragment, args)
    }
}
