package com.lanrovex.music.logic.bean

import java.io.Serializable

/**
 * Serializable; intro, thumbnail, title and isFavorite change in place, while the identity hash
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
    // Identity-based hash instead of the field-based one.
    override fun hashCode(): Int = super.hashCode()
}
