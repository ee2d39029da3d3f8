/*
 * Uploads one multipart part through the music API and returns the wrapped upload details. The
 * class holds the part and sends it each time it is invoked.
 */
package app.music.netcalls

import com.lanrovex.music.logic.bean.UploadFileInfo
import com.lanrovex.music.net.NetResource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.lanrovex.music.net.NetViewModel
import okhttp3.MultipartBody

/**
 * It takes a part that is already built, so the file must be read and its content type set before
 * this call.
 */
suspend fun NetViewModel.uploadFile(filePath: MultipartBody.Part): NetResource<UploadFileInfo> {
    return ApiFactory.createMusicApi().uploadFile(filePath)
}

class UploadFileCoroutine(
    private val viewModel: NetViewModel, private val filePath: MultipartBody.Part,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<UploadFileInfo> {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadFile(filePath)
}
