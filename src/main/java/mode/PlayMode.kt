package mode

/** The play modes the detail page shows and switches. */
enum class PlayMode {
    SINGLE_CYCLE,
    IN_ORDER,
    SHUFFLE
}
