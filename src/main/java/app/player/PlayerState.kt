/*
 * Playback states a player reports. The aliases map several names onto one constant. SEEKING,
 * PREPARE and BUFFERING are all STATE_BUFFERING, and STOP and RELEASE both equal STATE_IDLE, so
 * comparisons cannot tell these apart.
 */
package app.player

enum class PlayerState {
    STATE_IDLE,
    STATE_ENDED,
    STATE_BUFFERING,
    STATE_PLAYING,
    STATE_PAUSE,
    STATE_ERROR;

    /** The names the screens' listeners use for the same states. */
    companion object {
        @JvmField val IDLE = STATE_IDLE
        @JvmField val BUFFERING = STATE_BUFFERING
        @JvmField val PLAYING = STATE_PLAYING
        @JvmField val PAUSED = STATE_PAUSE
        @JvmField val ENDED = STATE_ENDED
        @JvmField val ERROR = STATE_ERROR
        @JvmField val SEEKING = STATE_BUFFERING
        @JvmField val COMPLETED = STATE_ENDED
        @JvmField val PREPARE = STATE_BUFFERING
        @JvmField val PLAY = STATE_PLAYING
        @JvmField val PAUSE = STATE_PAUSE
        @JvmField val COMPLETE = STATE_ENDED
        @JvmField val STOP = STATE_IDLE
        @JvmField val RELEASE = STATE_IDLE
    }
}
