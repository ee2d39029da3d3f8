/*
 * Runs a sleep timer as a bound, sticky service whose fields hold the timer's state for bound
 * clients. CountDownTimerImpl reports every 100 ms by storing the remaining time and notifying
 * each registered CountDownListener in list order. When the time runs out, it clears running and
 * remainingMillis, notifies the listeners, pauses the player only when local music is the source,
 * and logs the event.
 */
package com.lanrovex.music.logic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder

import app.ads.logClick
import app.model.SleepTimerOption
import app.player.PlaySource
import app.player.PlaySourceHolder

import com.lanrovex.music.MusicApp

class MusicCountDownService : Service() {

    override fun onBind( intent: Intent? ): IBinder {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return CountDownBinder()
    }

    override fun onStartCommand( intent: Intent?, flags: Int, startId: Int ): Int {
        return START_STICKY
    }

    var timer: CountDownTimerImpl? = null

    var remainingMillis: Long = 0

    var running = false

    var state = SleepTimerOption.NONE

    var pendingMillis = -1L

    var listeners = mutableListOf<CountDownListener>()

    interface CountDownListener {
        fun onTick( millisUntilFinished: Long )
        fun onFinish()
        fun onStart()
        fun onPause()
        fun onCancel()
    }

    inner class CountDownBinder : Binder() {
        val service: MusicCountDownService get() = this@MusicCountDownService
    }

    /**
     * Example: started with 60000 ms, it ticks about every 100 ms, so listeners get roughly 600
     * onTick calls before onFinish.
     */
    inner class CountDownTimerImpl( time: Long ) : CountDownTimer( time, 100 ) {
        override fun onTick( millisUntilFinished: Long ) {
            remainingMillis = millisUntilFinished
            listeners.forEach { it.onTick( millisUntilFinished ) }
        }

        override fun onFinish() {
            running = false
            remainingMillis = 0
            listeners.forEach { it.onFinish() }

            val player = if ( PlaySourceHolder.currentSource == PlaySource.LOCAL_MUSIC ) {
                MusicApp.mediaPlayService?.player
            } else {
                null
            }
            player?.apply {
                this.player.pause()
            }
            logClick( "play_countdown_finish", null )
        }
    }
}
