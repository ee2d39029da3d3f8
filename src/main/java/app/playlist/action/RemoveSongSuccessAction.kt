package app.playlist.action

import app.ads.removeItem
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * The song left the playlist on the server: its row goes and the count header follows.
 */
class RemoveSongSuccessAction(
    private val fragment: UserCreatePlaylistDetailFragment,
    private val song: SongInfo
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.dismissLoading()
        fragment.songAdapter.removeItem(song)
        UserCreatePlaylistDetailFragment.refreshState(fragment)
    }
}
