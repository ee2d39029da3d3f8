/*
 * Glide target that saves a loaded image as a JPEG at quality 100 under the given file name in
 * PlaylistCoverPath.tempPath, then passes the written file to onSuccess. Any exception while
 * writing calls onError, and so does a failed load; clearing the load does nothing.
 */
package app.playlist.action

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.cover.PlaylistCoverPath
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

class CoverImageSaveTarget(
    private val fileName: String,
    private val onSuccess: (File) -> Unit,
    private val onError: () -> Unit
) : CustomTarget<Drawable>() {
    // Writes the loaded image as a JPEG into the playlist cover folder.
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        try {
            val dir = File(PlaylistCoverPath.tempPath)
            // mkdirs also creates missing parent folders. Its result is not checked, so a folder
            // that cannot be made surfaces as an exception when the stream opens, which goes to
            // onError.
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, fileName)
            if (!file.exists()) file.createNewFile()
            // The cast throws for any drawable that is not a BitmapDrawable, and the catch turns
            // that into onError.
            val bitmap = (resource as BitmapDrawable).bitmap
            val stream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()
            onSuccess(file)
        } catch (e: Exception) {
            onError()
        }
    }

    override fun onLoadFailed(drawable: Drawable?) {
        onError()
    }

    override fun onLoadCleared(drawable: Drawable?) {}
}
