/*
 * Base for players that are driven by URL and report to a single PlayerListener. Subclasses supply
 * load, play, pause and the position and duration in milliseconds. reportProgress formats both
 * values and sends them, then reposts progressTask on the main-thread handler. That task calls
 * reportProgress again, so the poll repeats every 500 ms until the handler's callbacks are
 * removed.
 */
package app.player

import android.content.Context
import android.os.Handler
import android.os.Looper

import kotlin.math.abs

abstract class BasePlayer(context: Context?) {
    var context: Context?
    var listener: PlayerListener? = null

    // 主线程Handler用于轮询
    val handler = Handler(Looper.getMainLooper())
    var state: PlayerState = PlayerState.STATE_IDLE
    var currentUrl: String = ""

    init {
        this.context = context
    }

    abstract fun load(url: String)
    abstract fun play()
    abstract fun pause()

    fun formatTime(duration: Long): String {
        var duration = duration
        // 未设置的时长按 0 处理
        if (duration == -9223372036854775807L) duration = 0
        val prefix = if (duration < 0) "-" else ""
        // Rounds to the nearest second: 3,725,400 ms gives 3725 s, shown as 1:02:05; 59,600 ms
        // rounds up to 01:00.
        duration = (abs(duration) + 500) / 1000
        val seconds = duration % 60
        val minutes = duration / 60 % 60
        val hours = duration / 3600
        return if (hours > 0) String.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds)
        else String.format("%s%02d:%02d", prefix, minutes, seconds)
    }

    fun reportProgress(position: Long, duration: Long) {
        listener?.onProgress(position, duration, formatTime(position), formatTime(duration))
        handler.postDelayed(progressTask, 500) // 每500ms轮询一次
    }
    // 抽象方法，由子类实现，返回当前播放时长，单位ms
    abstract fun getDuration():Long
    // 抽象方法，由子类实现，返回当前播放位置，单位ms
    abstract fun getPosition():Long
    // 轮询任务，定期报告播放时长和位置
    private val progressTask: Runnable = Runnable {
        reportProgress(getPosition(), getDuration())
    }
}
