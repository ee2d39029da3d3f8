package app.music.netcalls

import com.lanrovex.music.net.NetViewModel

/**
 * targetId and appId may be null; shareType is forwarded unchecked.
 */
suspend fun NetViewModel.getShareUrl(shareType: Int, targetId: String?, appId: String?): Any? {
    return NetClient.api().getShareUrl(shareType, targetId, appId)
}
