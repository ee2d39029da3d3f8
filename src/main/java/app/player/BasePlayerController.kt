/*
 * Keeps a playlist and the current item, and turns calls such as playIndex, playNext and
 * togglePlayPause into load, play and pause calls on the subclass's player. The controller is also
 * the player's listener, so player events land in its overrides. These cache the state, position
 * and texts and forward them to every registered listener. New listeners get the cached values
 * replayed at once. After each play or toggle, PlaySourceHolder's shared source is set to this
 * controller's source, and the cache is reset when that source changes.
 */
package app.player

import android.content.Context

import java.util.Random

abstract class BasePlayerController<T : MediaItem?>(var context: Context) : PlayerListener {
    var currentItem : T? = null
    var positionMs = 0L
    var durationMs = 0L
    var durationText = "00:00"
    var positionText = "00:00"
    var playUrl: String? = ""
    var state: PlayerState = PlayerState.STATE_IDLE
    var autoAdvance: Boolean? = true // 是否自动下一首

    val listeners = mutableListOf<PlayerListener>()
    var playlist: List<T?> = ArrayList<T?>()
    // 播放模式按序号 + 1 存储：序号 0、2 顺序播放，1 单曲循环，3 随机播放
    private var playMode:Int = 3

    abstract val player: BasePlayer?

    // 获取当前播放类型
    abstract val playSource: PlaySource

    override fun onSourceChanged(
        playSource: PlaySource,
        item: Any?
    ) {
        for (listener in listeners) {
            listener.onSourceChanged(playSource, item)
        }
    }


    override fun onUrlChanged(url: String?) {
        playUrl = url
        for (listener in listeners) {
            listener.onUrlChanged(url)
        }
    }

    /**
     * Callers pass the formatted position third and the formatted duration fourth, as
     * BasePlayer.reportProgress does, so these crossed assignments store each text in the field
     * its name says.
     */
    override fun onProgress(
        position: Long,
        duration: Long,
        formattedDuration: String,
        formattedPosition: String
    ) {
        positionMs = position
        durationMs = duration
        durationText = formattedPosition
        positionText = formattedDuration

        for (listener in listeners) {
            listener.onProgress(position, duration, formattedDuration, formattedPosition)
        }
    }

    override fun onStateChanged(status: PlayerState) {
        state = status
        // Advancing happens before listeners hear ENDED, so they first get onSourceChanged for the
        // next item; a null autoAdvance counts as off.
        if (status == PlayerState.STATE_ENDED && autoAdvance == true) {
            playNext()
        }
        for (listener in listeners) {
            listener.onStateChanged(status)
        }
    }

    open fun addListener(callback: PlayerListener) {
        if (!listeners.contains(callback)) listeners.add(callback)
        // Runs even when the listener was already present, so a repeat call just replays the
        // cached values.
        syncListener(callback)
    }
    open fun resetIfSourceChanged(){
        // Only a change of the global source clears the cache; after another controller set
        // RECORD, the first call here zeros progress and pushes the cleared values to every
        // listener.
        if (PlaySourceHolder.currentSource != playSource) {
            PlaySourceHolder.currentSource = playSource
            positionMs = 0
            durationMs = 0
            durationText = "00:00"
            positionText = "00:00"
            playUrl = null
            for (listener in listeners) {
                syncListener(listener)
            }
        }
    }

    fun indexOfCurrent(): Int {
        for ((index,o) in playlist.withIndex()) {
            // Matches by identity and falls back to 0 when the item is not found, so playNext then
            // goes to index 1.
            if (o === currentItem) {
                return index
            }
        }
        return 0
    }

    open fun syncListener(listener: PlayerListener) {
        listener.onProgress(positionMs, durationMs, positionText, durationText)
        listener.onStateChanged(state)
        listener.onSourceChanged(playSource, currentItem)
        listener.onUrlChanged(playUrl)
    }

    open fun playIndex(i: Int, autoPlay: Boolean=true) {
        if (i >= 0 && i < playlist.size) {

            val item = playlist[i]
            // Skips reloading only when the same object is already playing the same URL.
            if (currentItem === item && state == PlayerState.STATE_PLAYING) {
                if(item?.dataPlayUrl==player?.currentUrl){
                    return
                }
            }
            currentItem = item
            for (listener in listeners) {
                listener.onSourceChanged(playSource, item)
            }
            // With autoPlay false the item becomes current and listeners are told, but nothing
            // loads.
            if(autoPlay) player?.load(item?.dataPlayUrl ?: "")
            resetIfSourceChanged()
        }
    }

    open fun setPlaylist(list: List<T>?, index: Int, autoPlay: Boolean=true) {
        // A null list throws; an index outside it does nothing.
        if (index >= 0 && index < list!!.size) {
            // Lists compare by content here; for the same item and URL, a playing one is left
            // alone and a paused one resumes.
            if (playlist == list && playlist[index] == currentItem) {
                if(currentItem?.dataPlayUrl==player?.currentUrl){
                    when (state) {
                        PlayerState.STATE_PLAYING -> {
                            return
                        }
                        PlayerState.STATE_PAUSE -> {
                            togglePlayPause()
                            return
                        }
                        else -> {}
                    }
                }
            }
            playlist = list
            playIndex(index,autoPlay)
        }
    }
    /**
     * The queue as a list of this controller's own, so songs can be added to it: the first call
     * after setPlaylist copies the list given there.
     */
    val playQueue: MutableList<T?>
        get() = ownQueue?.takeIf { it === playlist } ?: ArrayList(playlist).also {
            ownQueue = it
            playlist = it
        }
    private var ownQueue: ArrayList<T?>? = null

    /** Plays list from index, the form the song lists call. */
    fun playList(list: List<T>, index: Int) = setPlaylist(list, index)

    open fun playPrevious() {
        // Stored modes 1 and 3 step in order, 2 repeats, 4 picks at random, and other values do
        // nothing. Previous stops at index 0 while next wraps to 0. On an empty playlist, random
        // mode throws from nextInt(0).
        when (playMode - 1) {
            0, 2 -> {
                val i: Int = indexOfCurrent() - 1
                playIndex(if (i < 0) 0 else i)
            }

            1 -> playIndex(indexOfCurrent())
            3 -> playIndex(Random().nextInt(playlist.size))
        }
    }
    open fun playNext() {
        when (playMode - 1) {
            0, 2 ->{
                val i: Int = indexOfCurrent() + 1
                playIndex(if (i >= playlist.size) 0 else i)
            }

            1 -> playIndex(indexOfCurrent())
            3 -> playIndex(Random().nextInt(playlist.size))
        }
    }

    open fun removeListener(callback: PlayerListener) {
        listeners.remove(callback)
    }

    /** The stored mode number (see setPlayMode). */
    fun playModeNumber() = playMode

    open fun setPlayMode(mode: Int) {
        playMode = mode
    }
    open fun togglePlayPause() {
        val currentPlayer= player
        if (currentPlayer != null) {
            // Uses the player's own state; BUFFERING is ignored, and an idle, ended or failed
            // player reloads its last URL.
            when (currentPlayer.state) {
                PlayerState.STATE_IDLE,PlayerState.STATE_ENDED ,PlayerState.STATE_ERROR-> currentPlayer.load(currentPlayer.currentUrl)
                PlayerState.STATE_PLAYING -> currentPlayer.pause()
                PlayerState.STATE_PAUSE -> currentPlayer.play()
                else -> {}
            }
        }
        resetIfSourceChanged()
    }

}
