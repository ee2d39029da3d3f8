package app.playlist.action

import app.ads.showToast
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment

class PlaylistSaveSuccessAction(
    private val fragment: PlaylistDetailEditFragment
) : (Any) -> Unit {
    /**
     * Hides loading and confirms the save before goBack leaves the edit screen.
     */
    override fun invoke(body: Any) {
        fragment.dismissLoading()
        showToast(fragment.getString(R.string.save_success))
        fragment.goBack()
    }
}
