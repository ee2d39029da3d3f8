/*
 * Success callback for loading a user-created playlist's songs: puts the records into the song
 * adapter, then lets the fragment refresh its state.
 */
package app.playlist.action

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.playlist.UserCreatePlaylistDetailFragment

class UserCreatePlaylistLoadSuccessAction(
    private val fragment: UserCreatePlaylistDetailFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(body: ListData<SongInfo>) {
        fragment.songAdapter.models = body.records
        // Must run after the models are set, so the state is worked out from the new song list.
        UserCreatePlaylistDetailFragment.refreshState(fragment)
    }
}
