/*
 * Turns drags on a PlayerSeekBar into player seeks. Touch start raises the bar's seeking flag,
 * which pauses progress updates. Touch stop clears the flag and seeks the player if the last
 * change came from the user.
 */
package ui.player

import android.widget.SeekBar
import com.lanrovex.music.page.view.PlayerSeekBar
import com.lanrovex.music.page.view.PlayerSeekBar.Companion.controller

class SeekBarListener(val seekBar: PlayerSeekBar) : SeekBar.OnSeekBarChangeListener {
    private var fromUser: Boolean = false
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only the origin of the latest change is kept. A programmatic update after the user's
        // last move cancels the seek.
        this.fromUser = fromUser
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        this.seekBar.seeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        this.seekBar.seeking = false
        if (fromUser) {
            // No seek happens when controller is null.
            this.seekBar.controller?.let { controller ->
                val seconds = seekBar.progress / 1000L
                controller.player.seekTo(seconds)
            }
        }
    }
}
