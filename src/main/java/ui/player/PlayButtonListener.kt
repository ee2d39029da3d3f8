/*
 * Keeps a play button's image in step with the player. onStateChanged shows the view's firstResId
 * image only while the player is in PREPARE. It shows secondResId for PLAY, PAUSE, STOP, COMPLETE
 * and RELEASE. ERROR and any other state leave the image unchanged. The source, URL and progress
 * callbacks do nothing.
 */
package ui.player

import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import com.lanrovex.music.logic.bean.SongInfo
import com.lanrovex.music.page.view.PlayerPlayView

class PlayButtonListener(val playerView: PlayerPlayView) : PlayerListener {
    override fun onSourceChanged(playSource: PlaySource, value: Any?) {
    }

    override fun onStateChanged(status: PlayerState) {
        when (status) {
            PlayerState.PLAY -> {
                playerView.setImageResource(playerView.secondResId)
            }

            PlayerState.PAUSE -> {
                playerView.setImageResource(playerView.secondResId)
            }

            PlayerState.RELEASE -> {
                playerView.setImageResource(playerView.secondResId)
            }

            PlayerState.COMPLETE -> {
                playerView.setImageResource(playerView.secondResId)
            }

            PlayerState.PREPARE -> {
                playerView.setImageResource(playerView.firstResId)
            }

            PlayerState.STOP -> {
                playerView.setImageResource(playerView.secondResId)
            }

            // ERROR keeps whatever image is showing, so a failure during PREPARE leaves the first
            // image in place.
            PlayerState.ERROR -> {
            }

            else -> {}
        }
    }

    override fun onUrlChanged(url: String?) {}
    override fun onProgress(
        totalTime: Long,
        currentPlayTime: Long,
        durationFormat: String,
        currentFormat: String
    ) {
    }
}
