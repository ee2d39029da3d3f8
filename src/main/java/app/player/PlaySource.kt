package app.player

/**
 * Stored in PlaySourceHolder. A change from the stored value makes the controller reset its
 * progress.
 */
enum class PlaySource {
    MUSIC_TYB,  // 音乐
    RECORD;

    /** The names callers use for the music source. */
    companion object {
        @JvmField val SONG_PLAY = MUSIC_TYB
        @JvmField val LOCAL_MUSIC = MUSIC_TYB
    }
}
