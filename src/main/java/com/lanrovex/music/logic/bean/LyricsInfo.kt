/*
 * Carries lyric text as a single nullable string.
 */
package com.lanrovex.music.logic.bean

data class LyricsInfo(
    val lyric: String?
)
