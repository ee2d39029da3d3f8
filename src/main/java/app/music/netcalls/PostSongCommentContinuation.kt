package app.music.netcalls

/**
 * Non-null parameters, though the API accepts null songType and content.
 */
suspend fun postSongComment(
    songId: Int,
    songType: String,
    content: String
) = ApiFactory.createMusicApi().postSongComment(songId, songType, content)
