package com.lanrovex.music.logic.bean

/**
 * The user's created and saved playlists with the counts shown on the mine page.
 */
data class UserPlaylistInfo(
    val userPlaylist: List<Playlist>?,
    val favoritePlaylist: List<Playlist>?,
    val favoritePlaylistNum: Int,
    val favoriteSongNum: Int,
    val historySongNum: Int
) {
    data class Playlist(
        val playlistId: Int,
        val title: String?,
        val thumbnail: String?,
        val num: Int,
        var customIsChoose: Boolean = false
    )
}
