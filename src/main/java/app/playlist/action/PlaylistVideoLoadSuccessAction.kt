/*
 * Success callback for loading the playlist's videos: puts the records into the song adapter, then
 * shows the state layout's content.
 */
package app.playlist.action

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.page.playlist.PlaylistVideoFragment

class PlaylistVideoLoadSuccessAction(
    private val fragment: PlaylistVideoFragment
) : (ListData<*>) -> Unit {
    override fun invoke(body: ListData<*>) {
        fragment.songAdapter.models = body.records
        fragment.stateLayout.showContent()
    }
}
