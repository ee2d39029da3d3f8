/*
 * Stores the fetched playlist on the fragment and binds it, then starts the song request through
 * the fragment's view model. Success of that request goes to UserCreatePlaylistLoadSuccessAction
 * and errors go to ShowToastAction.
 */
package app.playlist.action

import app.music.netcalls.UserPlaylistSongFetch
import com.lanrovex.music.logic.bean.PlaylistInfo
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

/**
 * The user playlist's detail arrived: it is shown, then its songs are loaded.
 */
class UserPlaylistDetailSuccessHandler(private val fragment: UserCreatePlaylistDetailFragment) : (PlaylistInfo?) -> Unit {
    override fun invoke(info: PlaylistInfo?) {
        // A null info is stored and bound unchanged.
        fragment.playlistInfo = info
        fragment.binding.setPlaylist(info)
        val vm = fragment.netViewModel
        vm.launchRequest { UserPlaylistSongFetch(vm, fragment.playlistId, 1, -1).run() }.apply {
            onSuccess = UserCreatePlaylistLoadSuccessAction(fragment)
            onError = ShowToastAction
        }
    }
}
