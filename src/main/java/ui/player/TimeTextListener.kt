/*
 * Writes formatted time into a PlayerTimeTextView on each progress callback, choosing the string
 * by the view's flags. The other callbacks do nothing.
 */
package ui.player

import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.view.PlayerTimeTextView

class TimeTextListener(val timeView: PlayerTimeTextView) : PlayerListener {
    override fun onSourceChanged(playSource: PlaySource, value: Any?) {
    }

    override fun onProgress(
        totalTime: Long,
        currentPlayTime: Long,
        durationFormat: String,
        currentFormat: String
    ) {
        // Both checks run in order. With both flags set, durationFormat is written last and stays
        // shown. With neither flag set, the text is left untouched.
        if (timeView.showTotalTime) {
            timeView.text = currentFormat
        }
        if (timeView.showElapsedTime) {
            timeView.text = durationFormat
        }
    }

    override fun onUrlChanged(url: String?) {}

    override fun onStateChanged(status: PlayerState) {
    }
}
