/*
 * Mirrors playback progress onto a PlayerSeekBar. Each onProgress sets the bar's max and position
 * from the two time values, unless the user is dragging. The other callbacks do nothing.
 */
package ui.player

import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.view.PlayerSeekBar

class ProgressBarListener(val seekBar: PlayerSeekBar) : PlayerListener {
    override fun onSourceChanged(playSource: PlaySource, value: Any?) {
    }

    override fun onProgress(
        currentPlayTime: Long,
        totalTime: Long,
        durationFormat: String,
        currentFormat: String
    ) {
        // seeking is true between touch start and touch stop, as set by SeekBarListener. This
        // keeps the thumb from jumping under the finger.
        if (seekBar.seeking) return
        // toInt keeps only the low 32 bits, so a value above Int.MAX_VALUE wraps around.
        seekBar.max = totalTime.toInt()
        seekBar.progress = currentPlayTime.toInt()
    }

    override fun onUrlChanged(url: String?) {}

    override fun onStateChanged(status: PlayerState) {}
}
