/*
 * Navigation callback that opens the playlist video destination with the id and title captured at
 * construction.
 */
package app.playlist.action

import android.app.Activity
import android.os.Bundle
import app.ads.navigate
import com.intlscapp.tymusic.R

/**
 * 导航到歌单视频页面
 *
 * 逻辑：
 * 1. 创建 Bundle，包含 playlistId 和 title 参数
 * 2. 调用 navigate() 导航到 R.id.action_to_playlistVideoFragment
 */
class NavigatePlaylistVideoAction(
    private val activity: Activity,
    private val playlistId: Int,
    private val playlistTitle: String
) : (() -> Unit) {

    override fun invoke() {
        val args = Bundle().apply {
            // Only these two values are passed: the id as an Int under "playlistId" and the title
            // as a String under "title".
            putInt("playlistId", playlistId)
            putString("title", playlistTitle)
        }
        activity.navigate(R.id.action_to_playlistVideoFragment, args)
    }
}
