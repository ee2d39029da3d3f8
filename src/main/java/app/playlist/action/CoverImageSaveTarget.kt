package app.playlist.action

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.cover.PlaylistCoverPath
import w3.c_2
import x3.d_2
import java.io.File
import java.io.FileOutputStream

class CoverImageSaveTarget(
    private val fileName: String,
    private val onSuccess: (File) -> Unit,
    private val onError: () -> Unit
) : c_2<Drawable>() {
    // Writes the loaded image as a JPEG into the playlist cover folder.
    override fun c(resource: Drawable, transition: d_2<in Drawable>?) {
        try {
            val dir = File(PlaylistCoverPath.path)
            if (!dir.exists()) dir.mkdirs()
            val file = File(dir, fileName)
            if (!file.exists()) file.createNewFile()
            // A drawable that is not a BitmapDrawable throws here and ends in onError.
            val bitmap = (resource as BitmapDrawable).bitmap
            val stream = FileOutputStream(file)
            // Quality 100 is the JPEG maximum; an existing file is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()
            onSuccess(file)
        } catch (e: Exception) {
            onError()
        }
    }

    override fun d(drawable: Drawable?) {
        // This callback also routes to onError.
        onError()
    }

    override fun h(drawable: Drawable?) {}
}
