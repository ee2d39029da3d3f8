package app.music.netcalls

import com.lanrovex.music.net.NetViewModel
import okhttp3.MultipartBody

/**
 * Passes the prepared multipart part straight through; errors reach the caller uncaught.
 */
suspend fun NetViewModel.uploadFile(filePath: MultipartBody.Part): Any? {
    return NetClient.api().uploadFile(filePath)
}
