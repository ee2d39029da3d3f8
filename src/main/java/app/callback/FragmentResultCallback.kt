package app.callback

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.playlist.action.CoverImageSaveTarget
import app.playlist.action.PicturePickFailedHandler
import app.playlist.action.UploadPlaylistCoverAction
import com.bumptech.glide.Glide
import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment

/**
 * Picker results of the playlist edit screen (type 11): the picked image is saved as the cover
 * JPEG and uploaded; a cancelled or empty pick shows the failure toast.
 */
class FragmentResultCallback(
    private val fragment: PlaylistDetailEditFragment,
    private val type: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) {
            PicturePickFailedHandler(fragment).invoke()
            return
        }
        fragment.showLoading(false)
        Glide.with(fragment).asDrawable().load(uri).into(
            CoverImageSaveTarget("playlist_cover.jpg", UploadPlaylistCoverAction(fragment), PicturePickFailedHandler(fragment))
        )
    }
}
