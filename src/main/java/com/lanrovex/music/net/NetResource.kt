package com.lanrovex.music.net

/**
 * The backend's reply to every call: status 200 with data on success, another status and no data
 * otherwise.
 */
data class NetResource<T>(
    val status: Int,
    val data: T?
) {
    companion object {
        /** The favourite, subscription or addition already exists. */
        val ERROR_5110 = Pair(5110, "Already added")
        const val COMMON_ERROR_MSG = "Network error, please try again"
    }
}
