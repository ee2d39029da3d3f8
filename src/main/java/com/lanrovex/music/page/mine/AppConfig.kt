package com.lanrovex.music.page.mine

/**
 * Web addresses of the app's site: the backend's address (the music.baseUrl setting).
 */
object AppConfig {
    @JvmField
    val DOMAIN: String = System.getProperty("music.baseUrl", "https://server.example")

    @JvmField
    val APP_DOMAIN: String = DOMAIN
}
