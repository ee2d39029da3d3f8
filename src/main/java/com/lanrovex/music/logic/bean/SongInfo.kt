package com.lanrovex.music.logic.bean

import app.player.MediaItem
import java.io.Serializable

/**
 * A song from the backend, or a video found by the search (isYtbSearchData). It plays by its
 * video id.
 */
data class SongInfo(
    val songId: Int? = null,
    val songType: String? = null,
    val title: String? = null,
    val thumbnail: String? = null,
    val intro: String? = null,
    val singerName: String? = null,
    val videoId: String? = null,
    val viewCount: Long? = null,
    val duration: Long = 0,
    val dataId: Int? = null,
    var isFavorite: Int? = null,
    var isLaud: Int? = null,
    var isAddPlaylist: Boolean = false,
    @get:JvmName("ytbSearchData")
    var isYtbSearchData: Boolean = false
) : Serializable, MediaItem {
    override val dataPlayUrl: String
        get() = videoId ?: ""

    fun isYtbSearchData() = isYtbSearchData

    fun getDataPlayTitle() = title
}
