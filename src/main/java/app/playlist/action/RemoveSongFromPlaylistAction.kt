/*
 * Removes one song from a user-created playlist. It shows loading, sends the delete request with
 * the song's dataId, and routes the result to RemoveSongSuccessAction or RemoveSongErrorAction.
 */
package app.playlist.action

import app.music.netcalls.UserPlaylistDeleteSongCoroutine
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.play.PlayMenuDialogFragment
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

class RemoveSongFromPlaylistAction(
    private val fragment: UserCreatePlaylistDetailFragment,
    private val song: SongInfo,
    private val dialogFragment: PlayMenuDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoading(false)
        fragment.netViewModel.launchRequest(
            UserPlaylistDeleteSongCoroutine(fragment.netViewModel, song.dataId.toString(), null)
        ).apply {
            onSuccess = RemoveSongSuccessAction(fragment, song)
            onError   = RemoveSongErrorAction(fragment)
        }
        // The menu closes as soon as the request is sent; the playlist fragment, which keeps the
        // loading indicator, receives the result.
        dialogFragment.dismiss()
    }
}
