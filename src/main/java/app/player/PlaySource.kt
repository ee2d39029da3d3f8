package app.player

/**
 * Stored in PlaySourceHolder. A change from the stored value makes the controller reset its
 * progress.
 */
enum class PlaySource {
    MUSIC_TYB,  // 音乐
    RECORD
}
