package com.lanrovex.music.logic.bean

/**
 * A hot search word offered on the search page.
 */
data class YtbSearchHotWordsInfo(
    val word: String?
)
