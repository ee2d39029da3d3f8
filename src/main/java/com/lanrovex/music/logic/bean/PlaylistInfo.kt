package com.lanrovex.music.logic.bean

import java.io.Serializable
import java.util.Objects

/**
 * Serializable; intro, thumbnail, title and isFavorite change in place, while the hash
 * stays the same when they do.
 */
data class PlaylistInfo(
    val available: Int,
    val category: Int,
    var intro: String?,
    val orderNo: Long,
    val plateId: Int,
    val playlistId: Int,
    val pubDate: String?,
    val subTitle: String?,
    var thumbnail: String?,
    var title: String?,
    val validDate: String?,
    val songList: List<SongInfo>,
    val dataListStyle: Int,
    val favoriteId: Int,
    var isFavorite: Int,
    val userPlayListId: Int
) : Serializable {
    // Hash over the fields that never change, so it agrees with equals and stays stable.
    override fun hashCode(): Int = Objects.hash(
        available, category, orderNo, plateId, playlistId, pubDate, subTitle,
        validDate, dataListStyle, favoriteId, userPlayListId
    )
}
