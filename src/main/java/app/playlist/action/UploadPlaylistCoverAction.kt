/*
 * Uploads a chosen cover file as one multipart form part, then routes the request's outcome either
 * to the thumbnail update or to the edit error handler.
 */
package app.playlist.action

import com.lanrovex.music.page.playlist.PlaylistDetailEditFragment
import kotlin.jvm.internal.Lambda
import java.io.File
import app.music.netcalls.UploadFileCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPlaylistCoverAction(
  private val fragment: PlaylistDetailEditFragment,
) : Lambda<Unit>(1), Function1<File, Unit> {
  override fun invoke(file: File) {
    // The whole file becomes the body, typed multipart/form-data and sent under the form field
    // "file" with the file's own name.
    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
    // This throws if the fragment has no network view model.
    val netViewModel = fragment.netViewModel!!
    val uploadFileCoroutine = netViewModel.launchRequest(UploadFileCoroutine(netViewModel, part, null))
    // The callbacks are assigned to the object that launchRequest returns, after the launch call.
    uploadFileCoroutine.onSuccess = PlaylistThumbnailUpdateAction(fragment)
    uploadFileCoroutine.onError = PlaylistEditErrorHandler(fragment)
  }
}
