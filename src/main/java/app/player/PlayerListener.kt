/*
 * Contract through which players and controllers push source, URL, progress and state changes to
 * observers.
 */
package app.player

interface PlayerListener {
    fun onSourceChanged(playSource: PlaySource, item: Any?)
    fun onUrlChanged(url: String?)
    fun onProgress(
        position: Long,
        duration: Long,
        formattedDuration: String,
        formattedPosition: String
    )

    fun onStateChanged(status: PlayerState)
}
