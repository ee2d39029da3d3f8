/*
 * Value-equal record of one song comment, with its author and text; string fields may be null.
 */
package com.lanrovex.music.logic.bean

data class SongCommentInfo(
    val available: Int,
    val avatar: String?,
    val commentId: Int,
    val content: String?,
    val localTime: String?,
    val nickname: String?,
    val songId: Int,
    val songType: Int,
    val userId: Int
)
