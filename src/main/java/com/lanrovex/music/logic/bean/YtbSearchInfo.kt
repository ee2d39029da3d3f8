package com.lanrovex.music.logic.bean

/**
 * A video found by the search: its title, its uploader and its thumbnail.
 */
data class YtbSearchInfo(
    val name: String?,
    val uploaderName: String?,
    val thumbnailUrl: String?
)
