package app.player

// 可播放的条目
interface MediaItem {
    /**
     * This is the URL passed to load(). Controllers also compare it with the player's currentUrl
     * to decide whether the item is already loaded.
     */
    val dataPlayUrl: String // 播放地址
}
