/*
 * Success callback for loading a plate's playlists: puts the response records into the fragment's
 * adapter, then shows the state layout's content.
 */
package app.playlist.action

import com.lanrovex.music.logic.bean.ListData
import com.lanrovex.music.page.playlist.PlatePlaylistFragment

class PlatePlaylistLoadSuccessAction(
    private val fragment: PlatePlaylistFragment
) : (ListData<*>) -> Unit {
    override fun invoke(body: ListData<*>) {
        fragment.bindingAdapter.models = body.records
        fragment.stateLayout.showContent()
    }
}
