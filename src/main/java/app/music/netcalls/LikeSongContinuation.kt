package app.music.netcalls

/**
 * 添加歌曲喜欢
 */
suspend fun likeSong(
    songId: Int?,
    songType: String?
) = ApiFactory.createMusicApi().saveSongLike(songId, songType)
