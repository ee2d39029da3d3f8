package app.player

/**
 * The kind of player that plays the app's songs; the media player service's is the only one.
 */
enum class PlayerType {
    MEDIA_PLAYER
}
