package com.lanrovex.music.logic.bean.db

import org.litepal.crud.LitePalSupport

/**
 * 功能描述：搜索历史Bean
 */
data class SearchHistoryDB(
    val id: Long,
    val search_keyword: String,
    var search_time: Long,
    val user_uid: String
) : LitePalSupport()
