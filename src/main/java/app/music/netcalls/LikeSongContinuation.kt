/*
 * Sends the like request for a song through a newly built MusicApi, either directly or through an
 * object that holds the song id and type until it is invoked.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 添加歌曲喜欢
 */
suspend fun likeSong(
    songId: Int?,
    songType: String?
) = ApiFactory.createMusicApi().saveSongLike(songId, songType)

class LikeSongContinuation(
    private val viewModel: NetViewModel, private val songId: Int?, private val songType: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    // Runs likeSong with the values captured at construction.
    override suspend fun invoke(scope: CoroutineScope) = likeSong(songId, songType)
}
