/*
 * Groups the app configuration: ad channel, app version and download details, a notice, and a
 * YouTube key. Every field is nullable, so any part can be absent.
 */
package com.lanrovex.music.logic.bean

data class AppConfigInfo(
    val adInfo: AdInfo?,
    val appInfo: AppInfo?,
    val notice: Notice?,
    val youtubeKey: String?
) {
    data class AdInfo(val channel: String?)
    data class AppInfo(
        val downloadUrl: String?,
        val intro: String?,
        val version: String?
    )

    data class Notice(
        val desc: String?,
        val `package`: String?,
        val title: String?,
        val isFocre: Int?,
        var lastVersion: String?
    )
}
