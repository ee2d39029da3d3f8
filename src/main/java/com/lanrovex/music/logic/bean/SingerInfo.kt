package com.lanrovex.music.logic.bean

import java.io.Serializable
import java.util.Objects

/**
 * Serializable; isSubscribe is the only mutable field, and the hash stays the same when
 * it changes.
 */
data class SingerInfo(
    val available: Int,
    val avatar: String,
    val intro: String,
    val isRecommend: Int,
    val letter: String,
    val name: String,
    val nameCht: String,
    val nameZh: String,
    val orderNo: Long,
    val regionCode: String,
    val singerId: Int,
    val subscribeNum: Int,
    val thumbnail: String,
    val type: Int,
    val youtubeUrl: String,
    var isSubscribe: Int,
    val songNum: Int
) : Serializable {
    // Field-based hash over every field except the mutable isSubscribe.
    override fun hashCode(): Int = Objects.hash(
        available, avatar, intro, isRecommend, letter, name, nameCht, nameZh, orderNo,
        regionCode, singerId, subscribeNum, thumbnail, type, youtubeUrl, songNum
    )
}
