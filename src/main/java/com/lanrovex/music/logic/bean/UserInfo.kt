package com.lanrovex.music.logic.bean

/**
 * The signed-in user; token goes into the authorization header of later calls.
 */
data class UserInfo(
    val userId: Int,
    val nickname: String?,
    val avatar: String?,
    val token: String?
)
