package com.lanrovex.music.logic.bean

/**
 * A video found by the search: its title, its uploader, its thumbnail and its video id.
 */
data class YtbSearchInfo(
    val name: String?,
    val uploaderName: String?,
    val thumbnailUrl: String?,
    val videoId: String?
)
