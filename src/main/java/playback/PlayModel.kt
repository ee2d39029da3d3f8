package playback

/** What a play-all plays from; the singer page plays its songs through the media service. */
enum class PlayModel {
    SINGER
}
