/*
 * Generic page of results: records holds items of T, while current, size, pages and total describe
 * paging.
 */
package com.lanrovex.music.logic.bean

data class ListData<T>(
    val countId: String?,
    val current: Int,
    val hitCount: Boolean,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Any>?,
    val pages: Int,
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
