/*
 * Posts a comment on a song through a newly built MusicApi, either directly or through an object
 * that holds the arguments until it is invoked.
 */
package app.music.netcalls

import com.lanrovex.music.net.NetResource
import com.lanrovex.music.net.NetViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike MusicApi.postSongComment, songType and content are non-null here, so both fields always
 * reach the form body.
 */
suspend fun postSongComment(
    songId: Int,
    songType: String,
    content: String
) = ApiFactory.createMusicApi().postSongComment(songId, songType, content)

class PostSongCommentContinuation(
    private val viewModel: NetViewModel, private val songId: Int, private val songType: String,
    private val content: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> NetResource<Any> {
    // Runs the comment request with the values captured at construction.
    override suspend fun invoke(scope: CoroutineScope) = postSongComment(songId, songType, content)
}
