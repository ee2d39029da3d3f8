package app.player

/**
 * One process-wide slot shared by every controller. null until the first resetIfSourceChanged
 * call.
 */
object PlaySourceHolder {
    var currentSource: PlaySource? = null  // 初始为 null 表示无播放源

    /** The source now playing. */
    fun getPlayMode() = currentSource
}
