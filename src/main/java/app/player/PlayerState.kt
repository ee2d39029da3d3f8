package app.player

/**
 * WebViewPlayer maps the web player's "start play" event to STATE_IDLE, not STATE_PLAYING.
 */
enum class PlayerState {
    STATE_IDLE,
    STATE_ENDED,
    STATE_BUFFERING,
    STATE_PLAYING,
    STATE_PAUSE,
    STATE_ERROR
}
